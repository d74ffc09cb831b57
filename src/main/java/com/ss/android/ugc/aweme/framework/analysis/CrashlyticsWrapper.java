package com.ss.android.ugc.aweme.framework.analysis;

import android.util.Log;

/**
 * Breadcrumbs for crash reports, kept in the log.
 */
public final class CrashlyticsWrapper {
    public static void log(String message) {
        Log.i("CrashlyticsWrapper", message);
    }
}
