package com.bytedance.locallife.groupon.lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle whose state a subclass gives through {@link #getCurrentStateCompat()}, the one
 * state getter that is the same on every lifecycle library version.
 */
public abstract class LifecycleCompat extends Lifecycle {
    public abstract Lifecycle.State getCurrentStateCompat();

    @Override
    public Lifecycle.State getCurrentState() {
        return getCurrentStateCompat();
    }
}
