/*
 * Lifecycle observer that runs an action once its owner is destroyed. On ON_DESTROY it first
 * removes itself from the owner's lifecycle, then invokes the action.
 */
package com.ss.android.ugc.aweme.comment.arch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleOwnerKt$runOnDestroy$1 implements ByteXGenericLifecycleObserver {
    public final LifecycleOwner owner;
    public final Function0<Unit> onDestroyAction;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregistering before the action runs means that later lifecycle changes made by the
        // action no longer reach this observer.
        this.owner.getLifecycle().removeObserver(this);
        this.onDestroyAction.invoke();
    }

    public LifecycleOwnerKt$runOnDestroy$1(LifecycleOwner owner, Function0<Unit> onDestroyAction) {
        this.owner = owner;
        this.onDestroyAction = onDestroyAction;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Events other than ON_DESTROY are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
