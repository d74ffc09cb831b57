/*
 * Watches one lifecycle until it reaches ON_DESTROY, then detaches itself from that lifecycle and
 * detaches the paired observer from the source lifecycle. After that, neither receives page
 * events. onStateChanged ignores every event except ON_DESTROY and routes that one to onDestroy.
 */
package com.ss.android.ugc.aweme.dsp.luna;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class GuideUseDialogUtils$bindPageLifeCycle$1 implements ByteXGenericLifecycleObserver {

    public final Lifecycle lifecycle;
    public final Lifecycle sourceLifecycle;
    public final GuideUseDialogUtils$bindPageLifeCycle$observer$1 observer;

    public GuideUseDialogUtils$bindPageLifeCycle$1(Lifecycle lifecycle, Lifecycle sourceLifecycle, GuideUseDialogUtils$bindPageLifeCycle$observer$1 observer) {
        this.lifecycle = lifecycle;
        this.sourceLifecycle = sourceLifecycle;
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Removing itself first stops this observer from reacting to any later destroy event on
        // the same lifecycle.
        this.lifecycle.removeObserver(this);
        // Without this, the observer would keep forwarding resume and pause from the source
        // lifecycle into its registry after the page is gone.
        this.sourceLifecycle.removeObserver(this.observer);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
