/*
 * Passes info and error lines, with their tag and throwable, straight to ALog through one shared
 * instance.
 */
package common;

import com.ss.android.agilelogger.ALog;

/**
 * The error handlers' logger, writing to ALog.
 */
public final class ErrorHandlerLog {
    public static final ErrorHandlerLog logger = new ErrorHandlerLog();

    /**
     * Private, so logger is the only instance.
     */
    private ErrorHandlerLog() {
    }

    public void i(String tag, String msg) {
        ALog.i(tag, msg);
    }

    public void e(String tag, String msg, Throwable error) {
        ALog.e(tag, msg, error);
    }
}
