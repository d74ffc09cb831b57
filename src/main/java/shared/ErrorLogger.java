package shared;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

/** Logs a failed notice request. */
public final class ErrorLogger {
    public void log(Throwable t) {
        CrashlyticsWrapper.catchException(t);
    }
}
