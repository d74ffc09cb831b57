package com.bytedance.ies.ugc.aweme.category.utils;

import android.util.Log;

/** Stand-in for the maker's category kit's log printer: writes to the Android log at the level given. */
public final class DefaultLogPrinter {
    public static final DefaultLogPrinter INSTANCE = new DefaultLogPrinter();

    private DefaultLogPrinter() {
    }

    public void printLog(LogLevel level, String tag, String message, Throwable throwable) {
        switch (level) {
            case DEBUG: Log.d(tag, message, throwable); break;
            case INFO: Log.i(tag, message, throwable); break;
            case WARN: Log.w(tag, message, throwable); break;
            default: Log.e(tag, message, throwable); break;
        }
    }
}
