/*
 * Lifecycle observer that acts only on ON_DESTROY. onStateChanged calls onDestroy for that event,
 * and onDestroy also carries @OnLifecycleEvent for it. onDestroy only calls getClass on the stored
 * proxy, which throws NullPointerException if the proxy is null.
 */
package com.ss.android.ugc.aweme.feed.listen;

import common.AwemeDataProxy;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class ListenAwemeDataProxy$registerDataListener$1 implements ByteXGenericLifecycleObserver {
    public final AwemeDataProxy proxy;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.proxy.getClass();
    }

    public ListenAwemeDataProxy$registerDataListener$1(AwemeDataProxy awemeDataProxy) {
        this.proxy = awemeDataProxy;
    }
}
