/*
 * Observes a lifecycle for a container view bound to the given context. Each callback passes its
 * owner, and a one-element string array describing the call, to CheckNpeV2. Only onDestroy does
 * more: it detaches this observer from the context's lifecycle, so no further events arrive once
 * that lifecycle ends.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.ui;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SharkContainerView$lifecycleDelegate$1 implements DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    /**
     * Kept so onDestroy can find the lifecycle to leave; it need not be the owner passed to the
     * callbacks.
     */
    public final Context context;

    public SharkContainerView$lifecycleDelegate$1(Context context) {
        this.context = context;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        // The message is built on every call from the owner's toString, for example "onCreate()
        // called with: owner = [X]".
        CheckNpeV2.throwNpe1(new String[]{"onCreate() called with: owner = [" + lifecycleOwner + ']'}, 0);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle;
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CheckNpeV2.throwNpe1(new String[]{"onDestroy() called with: owner = [" + lifecycleOwner + ']'}, 0);
        // The removal targets the context's lifecycle, not the owner argument. If the context is
        // not a LifecycleOwner or has no lifecycle, the method returns early and the observer
        // stays registered.
        Object lifecycleOwner2 = this.context;
        if (!(lifecycleOwner2 instanceof LifecycleOwner)) {
            lifecycleOwner2 = null;
        }
        LifecycleOwner lifecycleOwner3 = (LifecycleOwner) lifecycleOwner2;
        if (lifecycleOwner3 == null || (lifecycle = lifecycleOwner3.getLifecycle()) == null) {
            return;
        }
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CheckNpeV2.throwNpe1(new String[]{"onPause() called with: owner = [" + lifecycleOwner + ']'}, 0);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CheckNpeV2.throwNpe1(new String[]{"onResume() called with: owner = [" + lifecycleOwner + ']'}, 0);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CheckNpeV2.throwNpe1(new String[]{"onStart() called with: owner = [" + lifecycleOwner + ']'}, 0);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        CheckNpeV2.throwNpe1(new String[]{"onStop() called with: owner = [" + lifecycleOwner + ']'}, 0);
    }

    // No-op.
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }
}
