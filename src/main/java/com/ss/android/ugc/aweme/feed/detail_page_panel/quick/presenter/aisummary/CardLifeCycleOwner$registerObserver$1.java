/*
 * Ties a card observer's place in an ObserverRegistry to a Lifecycle. The constructor captures the
 * registry, the observer and the lifecycle. When the lifecycle reports destroy, onDestroy drops
 * the observer from the registry's observers collection and then unregisters this object from the
 * lifecycle. All other callbacks are empty, so the observer stays registered through pause, stop
 * and the other events.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.aisummary;

import common.CardObserver;
import common.ObserverRegistry;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CardLifeCycleOwner$registerObserver$1 implements DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    /**
     * Shared with whoever created this object; onDestroy changes its observers collection directly
     * rather than going through a method.
     */
    public final ObserverRegistry registry;
    public final CardObserver observer;
    public final Lifecycle lifecycle;

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    // Unregisters the card observer and detaches itself once the owner is destroyed.
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        ObserverRegistry observerRegistry = this.registry;
        CardObserver observer = this.observer;
        CheckNpeV2.throwNpe1(observer, 0);
        observerRegistry.observers.remove(observer);
        // After this, the lifecycle no longer holds this object, or through it the registry and
        // the card observer.
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    public CardLifeCycleOwner$registerObserver$1(ObserverRegistry observerRegistry, CardObserver cardObserver, Lifecycle lifecycle) {
        this.registry = observerRegistry;
        this.observer = cardObserver;
        this.lifecycle = lifecycle;
    }
}
