package com.ss.android.common.applog;

import android.content.Context;
import android.util.Pair;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The event log's device and mode state: the device id that the device-register server assigns
 * (empty until one is assigned; there is no register server here), whether events are logged in
 * guest mode, and the misc logs the app records, kept in order where they would be uploaded.
 */
public final class AppLog {
    private static volatile String serverDeviceId = "";
    private static volatile boolean guestMode;
    public static final List<Pair<String, JSONObject>> miscLogs = new CopyOnWriteArrayList<>();

    private AppLog() {
    }

    public static String getServerDeviceId() {
        return serverDeviceId;
    }

    /** Called when the device-register server answers with the device's id. */
    public static void setServerDeviceId(String deviceId) {
        serverDeviceId = deviceId == null ? "" : deviceId;
    }

    public static void setGuestMode(boolean enabled) {
        guestMode = enabled;
    }

    public static boolean isGuestMode() {
        return guestMode;
    }

    public static void recordMiscLog(Context context, String logType, JSONObject data) {
        miscLogs.add(Pair.create(logType, data));
    }
}
