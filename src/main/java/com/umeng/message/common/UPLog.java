package com.umeng.message.common;

import android.util.Log;

/**
 * The push module's log: each line joins its parts' string forms under "UPush." and the tag;
 * {@code f} lines go to the file log, which writes through the Android log here.
 */
public final class UPLog {
    private UPLog() {
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void i(String tag, Object... parts) {
        Log.i("UPush." + tag, join(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e("UPush." + tag, join(parts));
    }

    public static void f(Object... parts) {
        Log.d("UPush.file", join(parts));
    }
}
