/*
 * Stand-in for the maker's category (photo) kit's default log printer (outside code, not served by
 * a registry): prints to the Android log at the line's level.
 */
package com.bytedance.ies.ugc.aweme.category.utils;

import android.util.Log;

public final class DefaultLogPrinter {
    public static final DefaultLogPrinter INSTANCE = new DefaultLogPrinter();

    private DefaultLogPrinter() {
    }

    public void printLog(LogLevel level, String tag, String message, Throwable throwable) {
        switch (level) {
            case DEBUG:
                Log.d(tag, message, throwable);
                break;
            case INFO:
                Log.i(tag, message, throwable);
                break;
            case WARN:
                Log.w(tag, message, throwable);
                break;
            default:
                Log.e(tag, message, throwable);
                break;
        }
    }
}
