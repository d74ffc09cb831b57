/*
 * Pop-view task that shows a welfare dialog through the tools detail service after a publish. The
 * sync check passes only when the latest publish status carries a CreateAwemeResponse. Showing
 * reads the status again, needs an activity, and passes the publish id plus any donation match
 * result from that response.
 */
package com.ss.android.ugc.aweme.share.popview;

import X.DonateMatchResult;
import X.PopViewUtils;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.ies.uikit.base.AbsActivity;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.shortvideo.CreateAwemeResponse;
import com.ss.android.ugc.aweme.shortvideo.CreateBaseAwemeResponse;
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus;
import com.ss.android.ugc.aweme.tools_detail.api.ToolsDetailService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class WelfareDialogTask extends SimplePopViewTask {
    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        PublishStatus publishStatus = PopViewUtils.getPublishStatus();
        if (publishStatus == null) {
            return false;
        }
        // instanceof is false for a null response, so a status without a response also fails the
        // check.
        return publishStatus.response instanceof CreateAwemeResponse;
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CreateAwemeResponse createAwemeResponse;
        DonateMatchResult donateMatchResult;
        CheckNpeV2.throwNpe1(popViewContext, 0);
        PublishStatus publishStatus = PopViewUtils.getPublishStatus();
        if (publishStatus == null) {
            return null;
        }
        AbsActivity activity = PopViewUtils.getActivity(popViewContext);
        if (activity == null) {
            return null;
        }
        ToolsDetailService toolsDetailService = ServiceManager.get().getService(ToolsDetailService.class);
        String publishId = publishStatus.publishId;
        // The response is checked again because the status is fetched anew here. A response of
        // another type leads to a null donation result rather than a cast failure.
        CreateBaseAwemeResponse createBaseAwemeResponse = publishStatus.response;
        if (createBaseAwemeResponse instanceof CreateAwemeResponse) {
            createAwemeResponse = (CreateAwemeResponse) createBaseAwemeResponse;
        } else {
            createAwemeResponse = null;
        }
        if (createAwemeResponse != null) {
            donateMatchResult = createAwemeResponse.matchDonateResult;
        } else {
            donateMatchResult = null;
        }
        // Whatever the service returns is handed back to the pop-view framework unchanged.
        Object result = toolsDetailService.showWelfareDialog(activity, publishId, donateMatchResult);
        return result;
    }
}
