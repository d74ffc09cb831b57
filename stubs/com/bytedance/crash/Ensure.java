package com.bytedance.crash;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the crash SDK's "ensure" reports (a caught exception reported with a message and
 * extra params): each report is kept, with the tags ({@link Npth}) set when it was made. Nothing is
 * uploaded.
 */
public final class Ensure {
    private static final List<Object[]> REPORTS = new CopyOnWriteArrayList<>();

    private Ensure() {
    }

    /** Reports [throwable] with [message] and [extra] params. */
    public static void LIZIZ(Throwable throwable, String message, Map<String, String> extra) {
        REPORTS.add(new Object[]{throwable, message, extra, Npth.collect(CrashType.ALL)});
    }

    /** Reports [throwable] from a place the code should never reach. */
    public static void ensureNotReachHere(Throwable throwable) {
        LIZIZ(throwable, "ensureNotReachHere", null);
    }

    /** The reports made so far: each the throwable, the message, the extra params and the tags. */
    public static List<Object[]> reports() {
        return REPORTS;
    }
}
