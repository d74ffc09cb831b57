/*
 * getLifecycle builds a new lifecycle stuck in INITIALIZED on every call, so nothing registered
 * through one call is kept for the next.
 */
package com.bytedance.android.livesdk.player;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class MockLivePlayerService$createClient$1$lifecycleOwner$1 implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return new MockLivePlayerService$createClient$1$lifecycleOwner$1$lifecycle$1();
    }
}
