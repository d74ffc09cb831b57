/*
 * Host-implemented contract for reading and writing ClipData, looking up a Sensor, checking
 * whether an action is supported, and registering a SystemActionListener. All methods except
 * registerListener take the IBDXBridgeContext and a string.
 */
package com.bytedance.sdk.xbridge.cn.runtime.depend;

import X.SystemActionListener;

import android.content.ClipData;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;

public interface IHostSystemActionDepend {
    ClipData getClipData(Context context, IBDXBridgeContext iBDXBridgeContext, String str);

    Sensor getSensor(SensorManager sensorManager, IBDXBridgeContext iBDXBridgeContext, String str);

    boolean isActionSupported(Context context, IBDXBridgeContext iBDXBridgeContext, String str);

    /**
     * Unlike the other methods, this takes no bridge context or string, so the registration is not
     * tied to a single bridge call.
     */
    void registerListener(Context context, SystemActionListener listener);

    void setClipData(Context context, IBDXBridgeContext iBDXBridgeContext, String str, ClipData clipData);
}
