/*
 * Ties a pending queue and a named SafeHandler to one LifecycleOwner and registers itself on that
 * owner's lifecycle in the constructor. Only onDestroy does real work: it empties the queue and
 * asks QmiHandler to drop the handler's callbacks and messages. The other lifecycle callbacks just
 * run the interface defaults, and onStateChanged ignores every event.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.halfdialog.window;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.base.SafeHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.PriorityQueue;
import java.util.Queue;

public final class NearbyGuideManager implements DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public final Queue<Object> pendingQueue;
    public final SafeHandler handler;

    public NearbyGuideManager(LifecycleOwner lifecycleOwner) {
        CheckNpeV2.throwNpe1(lifecycleOwner, 0);
        this.lifecycleOwner = lifecycleOwner;
        // Lifecycle callbacks delivered while catching up inside addObserver run before
        // pendingQueue and handler are assigned, so those callbacks must not read either field.
        lifecycleOwner.getLifecycle().addObserver(this);
        // The queue has no comparator, so anything offered to it must be Comparable or the
        // PriorityQueue throws ClassCastException.
        this.pendingQueue = new PriorityQueue<Object>();
        SafeHandler safehandler = new SafeHandler(lifecycleOwner);
        // The handler is tagged with a fixed name through QmiHandler before it is stored.
        QmiHandler.setName2(safehandler, "NearbyGuideManager_<init>_handler");
        this.handler = safehandler;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        CheckNpeV2.throwNpe1(owner, 0);
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Clearing happens on destroy, so work queued for this owner is not carried past the end
        // of its lifecycle.
        this.pendingQueue.clear();
        // The null token is passed so the removal is not limited to callbacks and messages posted
        // with one particular token.
        QmiHandler.removeCallbacksAndMessages2(this.handler, null);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
