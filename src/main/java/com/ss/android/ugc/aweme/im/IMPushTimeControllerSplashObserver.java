/*
 * Mirrors splash ad visibility into the owner's splashShowing flag. When the splash goes from
 * showing to gone, it retries the owner's pending action with ad checks on.
 */
package com.ss.android.ugc.aweme.im;

import X.SplashAdStatus;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.im.service.utils.IMLog;

public final class IMPushTimeControllerSplashObserver<T> implements Observer<SplashAdStatus> {
    public final IMPushTimeController owner;

    public IMPushTimeControllerSplashObserver(IMPushTimeController iMPushTimeController) {
        this.owner = iMPushTimeController;
    }

    @Override
    public final void onChanged(SplashAdStatus splashAdStatus) {
        IMPushTimeController iMPushTimeController = this.owner;
        // Logged on every change, including when the splash is gone.
        IMLog.i("IMPushController onSplashAdEvent normalSplash showing");
        if (splashAdStatus != null && splashAdStatus.showing) {
            iMPushTimeController.splashShowing = true;
        } else {
            IMLog.i("IMPushController onSplashAdEvent normalSplash gone");
            // Only a showing-to-gone transition triggers a retry; a repeated or initial gone does
            // nothing. The retry is still refused while a top view is showing.
            if (iMPushTimeController.splashShowing) {
                iMPushTimeController.splashShowing = false;
                iMPushTimeController.runPendingAction(true);
            }
        }
    }
}
