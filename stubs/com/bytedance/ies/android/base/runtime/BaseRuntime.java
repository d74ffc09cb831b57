/*
 * Stand-in for the ad and web runtime SDK's holder of the host's depends (outside code): the host
 * puts its event log and its context depend here, and the runtime's code reads them (null until set).
 */
package com.bytedance.ies.android.base.runtime;

import com.bytedance.ies.android.base.runtime.depend.IAppLogDepend;
import com.bytedance.ies.android.base.runtime.depend.IHostContextDepend;

public final class BaseRuntime {
    public static final BaseRuntime INSTANCE = new BaseRuntime();

    public static volatile IAppLogDepend appLogDepend;
    public static volatile IHostContextDepend hostContextDepend;

    private BaseRuntime() {
    }

    public static IAppLogDepend getAppLogDepend() {
        return appLogDepend;
    }

    public static IHostContextDepend getHostContextDepend() {
        return hostContextDepend;
    }
}
