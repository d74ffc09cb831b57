package common;

import com.ss.android.agilelogger.ALog;

/** The search feed modules' log: a misuse they notice is logged, never thrown. */
public final class ModuleLog {
    private ModuleLog() {
    }

    public static void logException(String tag, Throwable throwable) {
        ALog.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
