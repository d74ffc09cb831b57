/*
 * Forwards the ON_RESUME and ON_PAUSE events it sees on one lifecycle into a LifecycleRegistry, so
 * the registry's lifecycle follows the source's resumes and pauses. It ignores all other events.
 * The companion bindPageLifeCycle$1 class removes this observer from the source lifecycle on
 * destroy.
 */
package com.ss.android.ugc.aweme.dsp.luna;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class GuideUseDialogUtils$bindPageLifeCycle$observer$1 implements ByteXGenericLifecycleObserver {

    public final LifecycleRegistry registry;

    public GuideUseDialogUtils$bindPageLifeCycle$observer$1(LifecycleRegistry lifecycleRegistry) {
        this.registry = lifecycleRegistry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only resume and pause are passed on. Create, start, stop and destroy are dropped, so the
        // registry never gets them from this observer.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        }
    }
}
