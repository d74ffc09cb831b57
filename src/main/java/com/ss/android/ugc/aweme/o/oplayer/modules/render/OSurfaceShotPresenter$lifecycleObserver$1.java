/*
 * Lifecycle observer that reacts only to pause. onStateChanged routes ON_PAUSE to onPause and lets
 * every other event pass with no effect. onPause is also marked with @OnLifecycleEvent for
 * ON_PAUSE, so both dispatch styles reach the same method.
 */
package com.ss.android.ugc.aweme.o.oplayer.modules.render;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class OSurfaceShotPresenter$lifecycleObserver$1 implements ByteXGenericLifecycleObserver {
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        throw null;
    }

    public OSurfaceShotPresenter$lifecycleObserver$1(OSurfaceShotPresenter presenter) {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        }
    }
}
