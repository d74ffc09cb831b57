/*
 * Stand-in for the device-register SDK (outside code, not served by a registry): the device id is
 * the one the event log holds from the register server (empty until it answers; no register
 * server is here), and no install id is issued.
 */
package com.ss.android.deviceregister;

import com.ss.android.common.applog.AppLog;

public final class DeviceRegisterManager {
    private DeviceRegisterManager() {
    }

    public static String getDeviceId() {
        return AppLog.getServerDeviceId();
    }

    public static String getInstallId() {
        return "";
    }
}
