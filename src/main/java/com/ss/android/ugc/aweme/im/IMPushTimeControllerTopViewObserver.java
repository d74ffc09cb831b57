/*
 * Mirrors top view visibility into the owner's topViewShowing flag. When the top view goes from
 * showing to gone, it retries the owner's pending action with ad checks on.
 */
package com.ss.android.ugc.aweme.im;

import X.TopViewStatus;

import androidx.lifecycle.Observer;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.im.service.utils.IMLog;

public final class IMPushTimeControllerTopViewObserver<T> implements Observer<TopViewStatus> {
    public final IMPushTimeController owner;

    public IMPushTimeControllerTopViewObserver(IMPushTimeController iMPushTimeController) {
        this.owner = iMPushTimeController;
    }

    @Override
    public final void onChanged(TopViewStatus topViewStatus) {
        String str;
        IMPushTimeController iMPushTimeController = this.owner;
        if (topViewStatus == null || !topViewStatus.showing) {
            // The log records the flag's value before this change updates it.
            str = StringBuilderCache.release(StringBuilderCache.get()
                    .append("IMPushController Status topView gone, hasAwemeAd is ").append(iMPushTimeController.topViewShowing));
        } else {
            str = "IMPushController Status topView showing";
        }
        IMLog.i(str);
        if (topViewStatus != null && topViewStatus.showing) {
            iMPushTimeController.topViewShowing = true;
        } else if (iMPushTimeController.topViewShowing) {
            iMPushTimeController.topViewShowing = false;
            iMPushTimeController.runPendingAction(true);
        }
    }
}
