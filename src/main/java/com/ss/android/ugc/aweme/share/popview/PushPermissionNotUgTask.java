/*
 * Pop-view task that offers the push-permission dialog after publishing. The sync check gates it
 * on the latest publish status, its post and several skip rules. Showing needs an activity and
 * returns whatever the notifications helper returns, or null when there is no activity.
 */
package com.ss.android.ugc.aweme.share.popview;

import X.PushPermissionChecker;
import X.PushPermissionHelper;
import X.PopViewUtils;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.ies.uikit.base.AbsActivity;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus;
import com.ss.android.ugc.aweme.utils.NotificationsHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class PushPermissionNotUgTask extends SimplePopViewTask {
    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        AbsActivity activity = PopViewUtils.getActivity(popViewContext);
        if (activity != null) {
            return NotificationsHelper.showPushPermissionDialog(activity, 1, null);
        }
        return null;
    }

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        Aweme aweme;
        CheckNpeV2.throwNpe1(popViewContext, 0);
        PublishStatus publishStatus = PopViewUtils.getPublishStatus();
        // The short-circuit order matters here. The aweme is assigned only after the status is
        // known to be non-null, and shouldSkipAweme only ever sees a non-null post.
        if (publishStatus == null || (aweme = PopViewUtils.getAweme(publishStatus)) == null || PopViewUtils.shouldSkipAweme(aweme)) {
            return false;
        }
        // Any blocking info on the publish, a helper-level skip, or a negative checker verdict
        // rules the dialog out.
        if (PopViewUtils.getBlockingInfo(publishStatus) != null || PushPermissionHelper.shouldSkip() || !PushPermissionChecker.shouldShow(publishStatus, aweme)) {
            return false;
        }
        return true;
    }
}
