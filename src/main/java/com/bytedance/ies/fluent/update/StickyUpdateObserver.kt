/*
 * Removes a PagedList observer from its LiveData when the lifecycle source is destroyed or a
 * finishing Activity stops. Every other event is ignored, so the observer keeps receiving updates
 * until then.
 */
package com.bytedance.ies.fluent.update

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList

class StickyUpdateObserver(
        private val liveData: LiveData<PagedList<Any>>,
        private val observer: Observer<PagedList<Any>>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            event.targetState == Lifecycle.State.DESTROYED ||
                    (source is Activity && source.isFinishing && event == Lifecycle.Event.ON_STOP) -> {
                liveData.removeObserver(observer)
            }
        }
    }
}
