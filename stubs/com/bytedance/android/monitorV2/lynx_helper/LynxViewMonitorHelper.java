/* Stand-in for the maker's hybrid monitor SDK (monitorV2) Lynx monitor registry (outside code): the monitor config of each card's view. */
package com.bytedance.android.monitorV2.lynx_helper;

import com.bytedance.android.monitorV2.lynx.config.LynxViewMonitorConfig;
import com.zenlafen.tasm.LynxView;

import java.util.Map;
import java.util.WeakHashMap;

public final class LynxViewMonitorHelper {
    private static final Map<LynxView, LynxViewMonitorConfig> MONITORS = new WeakHashMap<>();

    private LynxViewMonitorHelper() {
    }

    public static synchronized void registerLynxMonitor(LynxView view, LynxViewMonitorConfig config) {
        if (view != null && config != null) {
            MONITORS.put(view, config);
        }
    }

    public static synchronized void unregisterLynxMonitor(LynxView view) {
        if (view != null) {
            MONITORS.remove(view);
        }
    }

    public static synchronized LynxViewMonitorConfig getConfig(LynxView view) {
        return MONITORS.get(view);
    }
}
