/*
 * Keeps a list of SkyLightStateListener objects and, through the inner wrapper, drops a listener
 * once its lifecycle owner is destroyed. The wrapper holds the listener weakly, so the wrapper
 * alone does not keep it alive.
 */
package com.ss.android.ugc.aweme.feed.plato.common.fullfeed.template.sky;

import X.SkyLightHost;
import X.SkyLightStateListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class SkyLightAbility implements SkyLightHost {
    public final List<SkyLightStateListener> listeners = new ArrayList<>();

    public final class SkyLightStateListenerWrapper implements LifecycleEventObserver {
        public final WeakReference<SkyLightStateListener> listenerRef;
        public final LifecycleOwner owner;

        public SkyLightStateListenerWrapper(LifecycleOwner lifecycleOwner, WeakReference<SkyLightStateListener> weakReference) {
            CheckNpeV2.throwNpe2(lifecycleOwner, weakReference, 0, 0);
            this.owner = lifecycleOwner;
            this.listenerRef = weakReference;
        }

        @Override
        public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
            // Checks the owner's current state rather than the event passed in, so any callback
            // seen after destruction triggers removal.
            if (this.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                SkyLightStateListener skyLightStateListener = this.listenerRef.get();
                // If the listener was already collected, there is nothing to remove; list removal
                // uses equals and drops the first match.
                if (skyLightStateListener != null) {
                    SkyLightAbility.this.listeners.remove(skyLightStateListener);
                }
            }
        }
    }
}
