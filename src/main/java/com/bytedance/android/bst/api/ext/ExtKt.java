package com.bytedance.android.bst.api.ext;

import com.ss.android.agilelogger.ALog;

/**
 * Log helpers of the exposure-tracking (BST) API.
 */
public final class ExtKt {
    private ExtKt() {
    }

    public static void logError(String tag, String msg) {
        ALog.e("BST_" + tag, msg);
    }

    /** The throwable's class and message, the way the BST log writes an error. */
    public static String errorMessage(Throwable t) {
        return t.getClass().getName() + ": " + t.getMessage();
    }
}
