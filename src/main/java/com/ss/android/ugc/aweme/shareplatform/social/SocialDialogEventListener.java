package com.ss.android.ugc.aweme.shareplatform.social;

/** Hears the events of a social share dialog: whether it has finished. */
public interface SocialDialogEventListener {
    void onFinish(boolean isFinish);
}
