/*
 * Ties one observer of a ModuleLiveData to a lifecycle owner. It forwards each value to the
 * wrapped observer and removes itself from the live data's observer list once the owner reaches
 * ON_DESTROY. Construction only registers with the owner's lifecycle, so the caller must add it to
 * the list.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.compat.nullable.Observer

class ModuleLifecycleBinding<T>(owner: LifecycleOwner, val observer: ModuleLiveData.ModuleLifecycleObserver<T>, val liveData: ModuleLiveData<T>):
    ModuleLiveData.ModuleLifecycleObserver<T>, ByteXGenericLifecycleObserver {
    init {
        owner.lifecycle.addObserver(this)
    }

    override fun getWrappedObserver(): Observer<T> = observer

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY matters here; every other event is ignored.
        if (event === Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // If this runs twice, the second removal is harmless, because CopyOnWriteArrayList.remove
        // just returns false for a missing element.
        liveData.observers.remove(this)
    }

    override fun onChanged(t: T) {
        observer.onChanged(t)
    }
}
