/*
 * Lifecycle observer whose onStateChanged forwards ON_RESUME to onActivityResume and ignores every
 * other event. The LifecycleHolder passed to the constructor is not kept.
 */
package com.bytedance.ug.sdk.luckydog.task.activation;

import X.LifecycleHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class LuckyActivationTask$activationACLifecycleObserver$1 implements ByteXGenericLifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onActivityResume() {
        // Always throws a NullPointerException.
        throw null;
    }

    public LuckyActivationTask$activationACLifecycleObserver$1(LifecycleHolder holder) {}

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onActivityResume();
        }
    }

}
