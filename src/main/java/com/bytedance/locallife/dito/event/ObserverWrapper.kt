/*
 * Forwards each value to a delegate observer, except when the current call stack passes through
 * LiveData.observeForever, where LiveData replays an existing value at registration time.
 */
package com.bytedance.locallife.dito.event

import androidx.lifecycle.Observer
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy

class ObserverWrapper<T> : Observer<T> {
    val delegate: Observer<T>

    constructor(delegate: Observer<T>) {
        this.delegate = delegate
    }

    // Skips the callback when it is delivered from within LiveData.observeForever.
    override fun onChanged(o: T) {
        val stackTraceElements = ThreadMethodProxy.currentThread().stackTrace
        val size = stackTraceElements.size
        if (size != 0) {
            for (i in 0 until size) {
                val element = stackTraceElements[i]
                // Any frame matches, so a callback raised anywhere inside a nested observeForever
                // call is also dropped.
                if (element.className == "androidx.lifecycle.LiveData" &&
                    element.methodName == "observeForever") {
                    return
                }
            }
        }
        delegate.onChanged(o)
    }
}
