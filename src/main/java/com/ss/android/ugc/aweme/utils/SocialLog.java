/*
 * Forwards debug and info lines unchanged to ALog under the caller's tag, adding no state or
 * filtering.
 */
package com.ss.android.ugc.aweme.utils;

import com.ss.android.agilelogger.ALog;

/** The social pages' log. */
public final class SocialLog {
    private SocialLog() {
    }

    public static void d(String tag, String msg) {
        ALog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        ALog.i(tag, msg);
    }
}
