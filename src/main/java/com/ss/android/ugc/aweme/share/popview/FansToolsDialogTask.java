/*
 * Pop-view task that shows a fans-tools dialog for the post from the latest publish status. Its
 * async stage asks the pop-view service for fans-tool flow info, passing a callback built with
 * this task. The sync check needs a publish status and a post, then defers to the service's
 * verdict through PopViewUtils.canShow. Showing needs an activity and the post, and always returns
 * null.
 */
package com.ss.android.ugc.aweme.share.popview;

import X.FansToolsFlowCallback;
import X.PopViewUtils;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewTask;
import com.bytedance.ies.uikit.base.AbsActivity;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.following.fans.IRelationFansToolsServiceHelper;
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;

public final class FansToolsDialogTask extends PopViewTask {
    @Override
    public final void runAsyncTask(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        FansToolsFlowCallback fansToolsFlowCallback = new FansToolsFlowCallback(this);
        // touches the shared service holder before use
        Lazy lazy = PopViewUtils.serviceLazy;
        CheckNpeV2.throwNpe1(fansToolsFlowCallback, 0);
        PopViewUtils.getService().requestFansToolUserFlowInfo(fansToolsFlowCallback);
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        AbsActivity activity = PopViewUtils.getActivity(popViewContext);
        if (activity != null) {
            // Reads the publish status again instead of reusing the one from the sync check, so
            // the dialog is built for the post that is current at show time. Without a post,
            // nothing is shown.
            Aweme aweme = PopViewUtils.getAweme(PopViewUtils.getPublishStatus());
            if (aweme != null) {
                IRelationFansToolsServiceHelper.getInstance().showFansToolsDialog(activity, aweme);
            }
        }
        return null;
    }

    @Override
    public final boolean canShowByAppEnvironment(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        PublishStatus publishStatus = PopViewUtils.getPublishStatus();
        // Either missing piece means there is no post to offer the tools for, so the task is ruled
        // out before the service is asked.
        if (publishStatus == null) {
            return false;
        }
        Aweme aweme = PopViewUtils.getAweme(publishStatus);
        if (aweme == null) {
            return false;
        }
        CheckNpeV2.throwNpe2(publishStatus, aweme, 0, 0);
        return PopViewUtils.canShow(popViewContext, PopViewUtils.getService().shouldShowFansToolsDialog(publishStatus, aweme), false);
    }
}
