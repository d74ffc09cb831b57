package com.umeng.message.core;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * Stand-in for the Umeng push SDK's core: the SDK runs in the app's process, so its context is the
 * application that the app context holds (null before the app has started).
 */
public final class UPushSdk {
    private UPushSdk() {
    }

    public static Context getContext() {
        try {
            return AppContextManager.getApplicationContext();
        } catch (RuntimeException notStarted) {
            return null;
        }
    }
}
