/*
 * Detaches a PagedList observer from its LiveData once the owning screen goes away. Removal
 * happens on destroy, or earlier on stop when the event comes from a finishing Activity.
 */
package com.bytedance.ies.fluent.update

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.bytedance.ies.fluent.adapter.FluentPagingAdapter
import kotlin.jvm.internal.Ref

class DynamicUpdateObserver(
        private val liveData: LiveData<PagedList<Any>>,
        private val observer: Observer<PagedList<Any>>,
        private val owner: LifecycleOwner,
        private val pagedListRef: Ref.ObjectRef<PagedList<Any>?>,
        adapter: FluentPagingAdapter<Any, Any>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            // ON_DESTROY is the event whose target state is DESTROYED.
            event.targetState == Lifecycle.State.DESTROYED ||
                    (source is Activity && source.isFinishing && event == Lifecycle.Event.ON_STOP) -> {
                liveData.removeObserver(observer)
            }
            // Reached only when the removal case did not match, because when takes the first true
            // branch.
            owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                if (pagedListRef.element != null) {
                    throw NullPointerException()
                }
            }
        }
    }
}
