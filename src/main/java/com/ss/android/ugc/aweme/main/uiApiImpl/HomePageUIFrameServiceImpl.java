package com.ss.android.ugc.aweme.main.uiApiImpl;

import android.content.Context;
import android.content.Intent;

import com.ss.android.ugc.aweme.main.MainActivity;

/** The home page's frame as other modules reach it: the intent that opens the main screen. */
public final class HomePageUIFrameServiceImpl {
    private static final HomePageUIFrameServiceImpl INSTANCE = new HomePageUIFrameServiceImpl();

    public static HomePageUIFrameServiceImpl getInstance() {
        return INSTANCE;
    }

    /** An intent for the main screen; from a context that is no activity it starts a new task. */
    public Intent getMainActivityIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
