package com.ss.android.common.applog;

/**
 * The event log's agent: hands out the device id that {@link AppLog} keeps.
 */
public final class TeaAgent {
    private TeaAgent() {
    }

    public static String getServerDeviceId() {
        return AppLog.getServerDeviceId();
    }
}
