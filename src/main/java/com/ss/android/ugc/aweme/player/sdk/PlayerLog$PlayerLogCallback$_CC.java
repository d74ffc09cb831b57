/*
 * Holds the default bodies for the two PlayerLogCallback methods, and both of them ignore their
 * arguments and do nothing.
 */
package com.ss.android.ugc.aweme.player.sdk;

public final class PlayerLog$PlayerLogCallback$_CC {
    public static void $default$onLog(PlayerLog.PlayerLogCallback callback, String tag, String msg) {
    }

    public static void $default$ensureNotReachHere(PlayerLog.PlayerLogCallback callback, Throwable throwable, String msg) {
    }
}
