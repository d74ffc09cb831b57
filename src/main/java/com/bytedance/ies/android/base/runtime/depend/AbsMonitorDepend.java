/*
 * Abstract base for the monitor dependency, marked deprecated through Kotlin with a named
 * replacement type. Its monitorEvent passes only the event name to CheckNpeV2 and ignores all
 * three JSON objects, so a subclass must override it to do anything more.
 */
package com.bytedance.ies.android.base.runtime.depend;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.ReplaceWith;

import org.json.JSONObject;

@kotlin.Deprecated(message = "已废弃", replaceWith = @ReplaceWith(expression = "com.bytedance.android.ad.sdk.api.monitor.IAdHostMonitorDepend", imports = {}))
public abstract class AbsMonitorDepend implements IMonitorDepend {
    public void monitorEvent(String name, JSONObject category, JSONObject metric, JSONObject extra) {
        CheckNpeV2.throwNpe1(name, 0);
    }
}
