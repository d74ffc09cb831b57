/*
 * Listens to a lifecycle owner's events and passes only ON_CREATE from onStateChanged on to
 * onCreate, so the throw there reaches whatever dispatched the event. Every other event falls
 * through and does nothing.
 */
package com.bytedance.als.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.als.ApiComponent
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

class UIPanelComponentShow2(
    val component: UIPanelComponent<ApiComponent, UIScene<Any, Any>, Any, Any>,
) : ByteXGenericLifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // 生命周期到达 ON_CREATE 时总是抛出异常
        throw NullPointerException()
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate()
        }
    }
}
