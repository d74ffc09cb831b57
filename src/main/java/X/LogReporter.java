package X;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

/** Leaves a log line for a shown nearby card's id. */
public final class LogReporter {
    private LogReporter() {
    }

    public static void report(String cardId) {
        CrashlyticsWrapper.log(4, "LogReporter", "card shown " + cardId);
    }

    public static void reportPoiId(String poiId) {
        CrashlyticsWrapper.log(4, "LogReporter", "shop card poi " + poiId);
    }
}
