/*
 * Provides a static logging facade that hands formatted strings to one shared PlayerLogCallback.
 * The static initializer picks that callback: an injected config wins, and otherwise the no-op DEF
 * is used. log and emit forward a string to the callback whether or not enabled is set. logPair
 * and logWithThrowable first check enabled, then join prefix and message with a comma and a space
 * before passing the result on.
 */
package com.ss.android.ugc.aweme.player.sdk;

import android.util.Log;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.playerkit.injector.InjectedConfigManager;

public final class PlayerLog {
    /**
     * Checked only by logPair and logWithThrowable. Like any static boolean it starts as false, so
     * those two methods drop everything until it is set.
     */
    public static boolean enabled;
    public static PlayerLogCallback mCallback;
    public interface PlayerLogCallback {
        /**
         * Fallback callback whose methods go to bodies that do nothing, so messages sent to it are
         * silently discarded.
         */
        PlayerLogCallback DEF = new PlayerLogCallback() {
            @Override
            public final void ensureNotReachHere(Throwable th, String str) {
                PlayerLog$PlayerLogCallback$_CC.$default$ensureNotReachHere(this, th, str);
            }

            @Override
            public final void onLog(String str) {
                PlayerLog$PlayerLogCallback$_CC.$default$onLog(this, "PlayerLog", str);
            }
        };

        void ensureNotReachHere(Throwable th, String str);

        void onLog(String str);
    }

    public static void log(String content) {
        // Reads the field once into a local, so a concurrent reassignment to null between the
        // check and the call cannot throw a NullPointerException.
        PlayerLogCallback playerLogCallback = PlayerLog.mCallback;
        if (playerLogCallback != null) {
            playerLogCallback.onLog(content);
        }
    }

    static {
        PlayerLogCallback playerLogCallback = PlayerLogCallback.DEF;
        // A null result from the injected config falls back to DEF, so mCallback starts out
        // non-null.
        PlayerLogCallback value = InjectedConfigManager.getConfig(PlayerLogCallback.class);
        if (value == null) {
            value = playerLogCallback;
        }
        mCallback = value;
    }

    public static void logWithThrowable(String prefix, String msg, Throwable throwable2) {
        if (enabled) {
            if (throwable2 == null) {
                emit(StringBuilderCache.release(StringBuilderCache.get().append(prefix).append(", ").append(msg)));
            } else {
                // With a throwable, the stack trace follows a comma with no space; for example,
                // prefix "open" and msg "failed" give "open, failed," followed by the trace text.
                emit(StringBuilderCache.release(StringBuilderCache.get().append(prefix).append(", ").append(msg).append(",").append(Log.getStackTraceString(throwable2))));
            }
        }
    }

    public static void emit(String msg) {
        PlayerLogCallback playerLogCallback = PlayerLog.mCallback;
        if (playerLogCallback != null) {
            playerLogCallback.onLog(msg);
        }
    }

    public static void logPair(String prefix, String msg) {
        if (enabled) {
            // Builds the same "prefix, msg" string as logWithThrowable does without a throwable,
            // but sends it through log, which reaches the same null-checked callback.
            log(StringBuilderCache.release(StringBuilderCache.get().append(prefix).append(", ").append(msg)));
        }
    }
}
