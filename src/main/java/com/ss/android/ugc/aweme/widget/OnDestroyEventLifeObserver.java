/*
 * Runs a callback when a lifecycle owner is destroyed and then detaches itself from that owner.
 * ON_DESTROY can arrive through the annotated onDestroy or through onStateChanged, and both paths
 * run the same cleanup. That cleanup clears the callback and owner fields after use, so a later
 * call finds both null and does nothing.
 */
package com.ss.android.ugc.aweme.widget;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnDestroyEventLifeObserver implements ByteXGenericLifecycleObserver {
    public Function0<Unit> destroyCallback;
    public LifecycleOwner lifecycleOwner;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Read into a local and cleared after it runs, so a repeated ON_DESTROY does not invoke it
        // again.
        Function0<Unit> callback = this.destroyCallback;
        if (callback != null) {
            callback.invoke();
        }
        this.destroyCallback = null;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                // Removing itself stops further lifecycle events, and the owner reference is then
                // dropped.
                lifecycle.removeObserver(this);
            }
        }
        this.lifecycleOwner = null;
    }

    /**
     * The constructor only stores the fields; the observer gets no events until it is added to the
     * owner's lifecycle.
     */
    public OnDestroyEventLifeObserver(LifecycleOwner lifecycleOwner, Function0<Unit> destroyCallback) {
        this.lifecycleOwner = lifecycleOwner;
        this.destroyCallback = destroyCallback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
