/*
 * Lifecycle observer that takes a listener out of HPFreqVisitedUnreadManager.dataChangedListeners
 * once the owner it was built with is destroyed.
 */
package com.ss.android.ugc.aweme.sidebar.component.recentlyuser.detailfeed;

import shared.AwemeChangedListener;
import shared.HPFreqVisitedUnreadManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AwemeChangedListenerWrapper implements LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final AwemeChangedListener listener;
    
    /**
     * The constructor registers nothing; the caller must add this wrapper as an observer of the
     * owner's lifecycle for the removal to happen.
     */
    public AwemeChangedListenerWrapper(LifecycleOwner lifecycleOwner, AwemeChangedListener awemeChangedListener) {
        CheckNpeV2.throwNpe2(lifecycleOwner, awemeChangedListener, 0, 0);
        this.owner = lifecycleOwner;
        this.listener = awemeChangedListener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The state read is that of the stored owner, not the lifecycleOwner argument; events
        // before destruction leave the listener registered.
        CheckNpeV2.throwNpe2(lifecycleOwner, event, 0, 0);
        // Unregister the listener once its owner is gone
        if (this.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            HPFreqVisitedUnreadManager.dataChangedListeners.remove(this.listener);
        }
    }
}
