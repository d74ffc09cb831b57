/*
 * Reports device info for the scene named in the bridge params through DeviceInfoReporter, then
 * answers success; the context is not used.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.JsbParams;
import common.JsbCallback;
import common.DeviceInfoReporter;
import common.JsbDeviceInfoParam;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSendDeviceInfo;

import java.util.Map;

public final class JSBSendDeviceInfo extends AbsJsbSendDeviceInfo {
    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        return null;
    }

    @Override
    public final void realHandle(Context context, JsbParams params, JsbCallback callback) {
        DeviceInfoReporter.report(((JsbDeviceInfoParam) params).scene);
        callback.onSuccess();
    }
}
