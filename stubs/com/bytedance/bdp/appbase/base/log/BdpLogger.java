package com.bytedance.bdp.appbase.base.log;

import android.util.Log;

/**
 * Stand-in for the mini-app platform's logger: joins its message parts (throwables as stack traces)
 * and logs them through android.util.Log.
 */
public final class BdpLogger {
    private BdpLogger() {
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
        }
        return sb.toString();
    }

    public static void d(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    public static void i(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    public static void w(String tag, Object... msgs) {
        Log.w(tag, join(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }

    public static void printStacktrace(Throwable t) {
        Log.e("BdpLogger", join(t));
    }
}
