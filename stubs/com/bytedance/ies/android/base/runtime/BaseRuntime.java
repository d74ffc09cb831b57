/*
 * Stand-in for the ad/web base runtime SDK's BaseRuntime: the process-wide holder of the host's
 * dependencies (event log, context). The host sets them; until it does they are null and callers
 * skip their events.
 */
package com.bytedance.ies.android.base.runtime;

import com.bytedance.ies.android.base.runtime.depend.IAppLogDepend;
import com.bytedance.ies.android.base.runtime.depend.IHostContextDepend;

public final class BaseRuntime {
    public static final BaseRuntime INSTANCE = new BaseRuntime();

    public static IAppLogDepend appLogDepend;

    /** The event log that the coupon and rerank code logs through; the same kind as appLogDepend. */
    public static IAppLogDepend appLog;

    public static IHostContextDepend hostContextDepend;

    private BaseRuntime() {
    }

    public static IHostContextDepend getHostContextDepend() {
        return hostContextDepend;
    }

    public static IAppLogDepend getAppLogDepend() {
        return appLogDepend;
    }

    /** Installs the host's event log for both names it is read under. */
    public static void setAppLogDepend(IAppLogDepend depend) {
        appLogDepend = depend;
        appLog = depend;
    }

    public static void setHostContextDepend(IHostContextDepend depend) {
        hostContextDepend = depend;
    }
}
