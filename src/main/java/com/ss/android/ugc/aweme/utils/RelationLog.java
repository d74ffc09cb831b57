package com.ss.android.ugc.aweme.utils;

import com.ss.android.agilelogger.ALog;

/** The log of follow and relation changes, under the caller's tag. */
public final class RelationLog {
    private RelationLog() {
    }

    public static void i(String tag, String msg) {
        ALog.i(tag, msg);
    }
}
