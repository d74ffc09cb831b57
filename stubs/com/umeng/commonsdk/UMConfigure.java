/*
 * Stand-in for the Umeng common SDK's configuration entry (com.umeng.umsdk:common; the served
 * versions have no setOaid/setAndroidId). It keeps what the app sets up: the device identifiers,
 * whether the SDK logs and the app key, channel, device type and push secret of init. No Umeng
 * server is here, so nothing is reported.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String oaid;
    private static volatile String androidId;
    private static volatile boolean logEnabled;
    private static volatile boolean initialized;
    private static volatile String channel;

    private UMConfigure() {
    }

    public static void setOaid(String value) {
        oaid = value;
    }

    public static void setAndroidId(String value) {
        androidId = value;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channelName, int deviceType, String pushSecret) {
        channel = channelName;
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }
}
