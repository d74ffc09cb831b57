package com.ss.android.ugc.aweme.base.activity;

import android.content.Intent;

import com.bytedance.ies.uikit.base.AbsActivity;

/**
 * Base of the app's screens that hand the results of the activities they start to a listener: the
 * one last set gets each result after the screen's own handling.
 */
public class AmeSSActivity extends AbsActivity implements IActivityResult {
    private ActivityResultListener activityResultListener;

    @Override
    public void setActivityResultListener(ActivityResultListener activityResultListener) {
        this.activityResultListener = activityResultListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
