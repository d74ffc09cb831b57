package com.ss.android.ugc.aweme.juggle.log;

import android.util.Log;

/** Logs each modal (dialog, pop-up: type 2, ...) the app shows, with the class that shows it. */
public final class ModalEventMonitor {
    private static final String TAG = "ModalEventMonitor";

    private ModalEventMonitor() {
    }

    public static void onModalShow(int type, String name) {
        Log.i(TAG, "modal shown: type=" + type + " " + name);
    }
}
