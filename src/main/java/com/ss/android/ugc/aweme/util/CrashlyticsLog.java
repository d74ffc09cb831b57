package com.ss.android.ugc.aweme.util;

import com.ss.android.agilelogger.ALog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Breadcrumbs for crash reports: the most recent 100 lines, also written to ALog. */
public final class CrashlyticsLog {
    private static final int MAX = 100;
    private static final ArrayDeque<String> LINES = new ArrayDeque<>();

    private CrashlyticsLog() {
    }

    public static void log(String msg) {
        String line = String.valueOf(msg);
        synchronized (LINES) {
            LINES.addLast(line);
            while (LINES.size() > MAX) {
                LINES.removeFirst();
            }
        }
        ALog.i("CrashlyticsLog", line);
    }

    /** The kept lines, oldest first. */
    public static List<String> recent() {
        synchronized (LINES) {
            return new ArrayList<>(LINES);
        }
    }
}
