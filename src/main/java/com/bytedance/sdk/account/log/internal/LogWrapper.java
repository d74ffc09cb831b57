/*
 * Builds a log tag from a fixed prefix, a level letter and the caller's tag, marks messages logged
 * before init, and passes them to the AccountLogger method for that level. formatMessage puts a
 * message and its formatted key-value pairs on separate lines.
 */
package com.bytedance.sdk.account.log.internal;

import X.AccountLogger;
import X.PairFormatter;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Pair;

public final class LogWrapper {
    public final boolean isBeforeInit;
    public final AccountLogger logger;

    public static final class StacktraceThrowable extends Throwable {
    }

    /**
     * A null message becomes empty, so the result always starts with a newline-terminated line
     * followed by the PairFormatter output.
     */
    public static String formatMessage(String message, Pair[] pairs) {
        return StringBuilderCache.release(StringBuilderCache.get().append(message == null ? "" : message).append("\n").append(PairFormatter.format(pairs)));
    }

    public final void log(int i, String str, String message, Throwable th) {
        // Levels 2 to 6 map to V, D, I, W, E, the same numbering as android.util.Log; any other
        // value gets X. For example, i=5 and str "Login" give the tag "BDAccountSDK/W/Login".
        String s = i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "X" : "E" : "W" : "I" : "D" : "V";
        String s2 = StringBuilderCache.release(StringBuilderCache.get().append("BDAccountSDK").append('/').append(s).append('/').append(str));
        // Appending a null message or using String.valueOf both produce the text "null", so the
        // logger never receives a null message.
        String releaseMessage = this.isBeforeInit ? StringBuilderCache.release(StringBuilderCache.get().append("(LogCalledBeforeInit) ").append(message)) : String.valueOf(message);
        if (i == 2) {
            this.logger.v(s2, releaseMessage);
            return;
        }
        if (i == 3) {
            this.logger.d(s2, releaseMessage);
            return;
        }
        if (i == 4) {
            this.logger.i(s2, releaseMessage);
        } else if (i == 5) {
            // Only warn and error pass the throwable on; lower levels drop it.
            this.logger.w(s2, releaseMessage, th);
        } else {
            // Levels outside 2 to 6 are dropped here, so the X tag built above is never logged.
            if (i != 6) {
                return;
            }
            this.logger.e(s2, releaseMessage, th);
        }
    }

    @Override
    public final String toString() {
        return StringBuilderCache.release(StringBuilderCache.get().append("LogWrapper(isBeforeInit=").append(this.isBeforeInit).append(')'));
    }

    public LogWrapper(AccountLogger logger, boolean isBeforeInit) {
        CheckNpeV2.throwNpe1(logger, 0);
        this.logger = logger;
        this.isBeforeInit = isBeforeInit;
    }
}
