package com.bytedance.ies.ugc.aweme.category.utils;

import android.util.Log;

/**
 * Stand-in for the maker's category kit's debug checks: the app is no debug build, so a place that
 * should not be reached is logged, not thrown.
 */
public final class DebugUtils_androidKt {
    private DebugUtils_androidKt() {
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static void ensureNotReachHere(String message, Throwable throwable) {
        Log.e("CategoryEnsure", message, throwable);
    }
}
