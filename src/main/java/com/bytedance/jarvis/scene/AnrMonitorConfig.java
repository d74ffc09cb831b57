/*
 * Scene monitor configuration that adds one flag, legacyAsyncDumpTrace, read through a final
 * getter.
 */
package com.bytedance.jarvis.scene;

import com.bytedance.jarvis.base.monitor.SceneMonitorConfig;

public class AnrMonitorConfig extends SceneMonitorConfig {

    public boolean legacyAsyncDumpTrace;

    public final boolean isLegacyAsyncDumpTrace() {
        return legacyAsyncDumpTrace;
    }


}
