/*
 * Lifecycle without transitions: anything that asks for the current state sees the fully active
 * state. Registering an observer leaves nothing behind, so no state callback is ever delivered
 * from this object.
 */
package com.bytedance.locallife.groupon.guesslike.contain;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.bytedance.locallife.groupon.lifecycle.LifecycleCompat;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/* Lifecycle that always reports RESUMED and ignores observers. */
public final class GuessLikeContainerKt$DEFAULT_LIFECYCLE$1 extends LifecycleCompat {
    @Override
    public final Lifecycle.State getCurrentStateCompat() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void addObserver(LifecycleObserver lifecycleObserver) {
        // The observer is only argument-checked and never stored, so the matching removeObserver
        // has nothing to undo.
        CheckNpeV2.throwNpe1(lifecycleObserver, 0);
    }

    @Override
    public final void removeObserver(LifecycleObserver lifecycleObserver) {
        CheckNpeV2.throwNpe1(lifecycleObserver, 0);
    }
}
