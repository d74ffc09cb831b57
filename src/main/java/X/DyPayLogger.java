/*
 * A single shared instance, reached through getInstance, hands info and error lines to ALog with
 * the tag and message unchanged.
 */
package X;

import com.ss.android.agilelogger.ALog;

/** The outer-pay entrance's log. */
public final class DyPayLogger {
    private static final DyPayLogger INSTANCE = new DyPayLogger();

    public static DyPayLogger getInstance() {
        return INSTANCE;
    }

    public void i(String tag, String msg) {
        ALog.i(tag, msg);
    }

    public void e(String tag, String msg) {
        ALog.e(tag, msg);
    }
}
