/*
 * Lifecycle observer built for a FluentManager. It passes the lifecycle owner, the saved-state
 * registry owner and a name up to FluentLifecycleEventObserver, and also stores both owners in
 * fields of its own.
 */
package com.bytedance.ies.fluent;

import X.LifecycleCallback;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.bytedance.ies.fluent.lifecycle.FluentLifecycleEventObserver;

public final class FluentManager$lifecycle$1 extends FluentLifecycleEventObserver {
    public final LifecycleOwner lifecycleOwner;
    public final SavedStateRegistryOwner savedStateRegistryOwner;

    @Override
    public final void onPause() {
        throw null;
    }

    @Override
    public final void dispatchVisibility(boolean visible) {
        if (!visible) {
            throw null;
        }
        throw null;
    }

    public FluentManager$lifecycle$1(LifecycleCallback<Object, Object, Object> lifecycleCallback, LifecycleOwner lifecycleOwner, SavedStateRegistryOwner registryOwner, String name) {
        super(lifecycleOwner, registryOwner, name);
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateRegistryOwner = registryOwner;
    }
}
