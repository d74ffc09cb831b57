/*
 * Cleans up a lifecycle-scoped callback registration. The per-type callback map, the callback and
 * its type are captured when the observer is built. When the observed owner reaches ON_DESTROY,
 * the callback key is removed from that map. Once the map is empty, the type itself is dropped
 * from CallbackRegistry.typeCallbacks.
 */
package com.bytedance.ug.sdk.luckydog.api.callback;

import X.CallbackRegistry;
import X.LifecycleCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackCenter$2 implements ByteXGenericLifecycleObserver {
    public final ConcurrentHashMap callbacks;
    public final LifecycleCallback callback;
    public final Type type;

    public CallbackCenter$2(ConcurrentHashMap concurrentHashMap, LifecycleCallback lifecycleCallback, Type type) {
        this.callbacks = concurrentHashMap;
        this.callback = lifecycleCallback;
        this.type = type;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.callbacks.remove(this.callback);
        // Only the removal that empties the map clears the type entry, so callbacks that other
        // owners registered for the same type stay reachable.
        if (this.callbacks.isEmpty()) {
            CallbackRegistry.typeCallbacks.remove(this.type);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // onStateChanged forwards only ON_DESTROY to the cleanup and ignores every other event.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
