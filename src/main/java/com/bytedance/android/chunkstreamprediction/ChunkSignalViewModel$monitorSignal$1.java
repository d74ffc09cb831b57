/*
 * Lifecycle observer that removes one signal from a ChunkSignalViewModel's shared set once the
 * observed owner is destroyed. It holds both the view model and the signal so it can find the
 * entry later.
 */
package com.bytedance.android.chunkstreamprediction;

import common.ChunkSignal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

/**
 * LifeCycle owner 销毁时清理信号集合
 */
public final class ChunkSignalViewModel$monitorSignal$1 implements ByteXGenericLifecycleObserver {
    public final ChunkSignalViewModel viewModel;
    public final ChunkSignal signal;


    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onStopped() {
        // Locks on the set itself, since LinkedHashSet is not thread-safe and other users of
        // signals need the same monitor.
        synchronized (viewModel.signals) {
            viewModel.signals.remove(signal);
        }
    }

    public ChunkSignalViewModel$monitorSignal$1(ChunkSignalViewModel viewModel, ChunkSignal signal) {
        this.viewModel = viewModel;
        this.signal = signal;

    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event is ignored. Removing a signal that is already gone leaves the set
        // unchanged.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onStopped();
        }
    }

}
