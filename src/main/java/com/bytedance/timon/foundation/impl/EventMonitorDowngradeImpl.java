/*
 * Implementation of IEventMonitor whose two methods record nothing. Each only passes the service
 * name to CheckNpeV2.throwNpe1 and ignores the status and JSON arguments, so callers get no
 * monitoring through this class.
 */
package com.bytedance.timon.foundation.impl;

import com.bytedance.timon.foundation.interfaces.IEventMonitor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class EventMonitorDowngradeImpl implements IEventMonitor {
    @Override // com.bytedance.timon.foundation.interfaces.IEventMonitor
    public final void monitorStatusAndDuration(String serviceName, int status, JSONObject duration, JSONObject extra) {
        CheckNpeV2.throwNpe1(serviceName, 0);
    }

    @Override // com.bytedance.timon.foundation.interfaces.IEventMonitor
    public final void monitorStatusAndEvent(String serviceName, int status, JSONObject category, JSONObject metric, JSONObject extra) {
        CheckNpeV2.throwNpe1(serviceName, 0);
    }
}
