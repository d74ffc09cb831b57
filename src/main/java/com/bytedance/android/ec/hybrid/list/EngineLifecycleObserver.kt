/*
 * Forwards an owner's lifecycle events to one ECHybridListEngine. onStateChanged routes each of
 * the start, stop, pause, resume and destroy events to its annotated handler and ignores the
 * others. onDestroy checks and then sets the engine's destroyed flag, the only engine state this
 * observer changes.
 */
package com.bytedance.android.ec.hybrid.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

class EngineLifecycleObserver(
    private val engine: ECHybridListEngine
) : ByteXGenericLifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (engine.destroyed) {
            throw NullPointerException()
        }

        engine.destroyed = true
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        throw NullPointerException()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_CREATE and ON_ANY fall to the empty branch, so they reach no handler.
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> {
            }
        }
    }
}
