/*
 * Stand-in for the maker's category (photo) kit's debug helpers (outside code, not served by a
 * registry): the app runs as a release build (no debug mode), and a place that should never be
 * reached goes to the APM's EnsureManager.
 */
package com.bytedance.ies.ugc.aweme.category.utils;

import com.bytedance.services.apm.api.EnsureManager;

public final class DebugUtils_androidKt {
    private DebugUtils_androidKt() {
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static void ensureNotReachHere(String message, Throwable throwable) {
        EnsureManager.ensureNotReachHere(throwable, message);
    }
}
