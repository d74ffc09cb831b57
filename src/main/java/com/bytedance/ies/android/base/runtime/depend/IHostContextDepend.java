package com.bytedance.ies.android.base.runtime.depend;

import android.content.Context;

/**
 * The host app's context as the ad and web runtime reads it through BaseRuntime.
 */
public interface IHostContextDepend {
    Context getApplicationContext();

    /** Whether the host is a debuggable build. */
    boolean isDebuggable();

    /** Whether the host runs against its local test environment (its resources come from the test channel). */
    boolean isLocalTest();
}
