/*
 * Binds an EventBus subscriber to a lifecycle: it registers the subscriber on ON_CREATE and, on
 * ON_DESTROY, unregisters it and removes itself from the owner's lifecycle. Nothing happens unless
 * the caller adds this observer to that lifecycle.
 */
package com.bytedance.locallife.aweme.groupon.basic.utils;

import shared.EventBusHelper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

import org.greenrobot.eventbus.EventBus;

public class OnCreateLifecycleObserver implements ByteXGenericLifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public final Object subscriber;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        EventBusHelper.register(subscriber);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The isRegistered check skips unregistering when registration never happened, for example
        // if ON_CREATE was not delivered.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
        // Removing itself keeps the owner from holding this observer and its subscriber after
        // destruction.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    public OnCreateLifecycleObserver(Object subscriber, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.subscriber = subscriber;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_CREATE and ON_DESTROY are acted on; every other event is ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
