package com.ss.android.ugc.aweme.player.sdk;

/**
 * Static bodies for the callback's default methods. Both do nothing, so DEF drops every message
 * and error.
 */
public final class PlayerLog$PlayerLogCallback$_CC {
    public static void $default$onLog(PlayerLog.PlayerLogCallback playerLogCallback, String str, String str2) {
    }

    public static void $default$ensureNotReachHere(PlayerLog.PlayerLogCallback playerLogCallback, Throwable th, String str) {
    }
}
