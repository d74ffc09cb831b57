/*
 * Holds a value and a list of observers, and pushes each new value to every observer synchronously
 * on the calling thread. Observers added through observe are wrapped in lifecycle-aware objects
 * that unregister when their owner is destroyed. A late observer is handed the current non-null
 * value right away. Calls from a background thread are only logged as exceptions and still run,
 * while postValue switches to the main looper before setting.
 */
package com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base

import common.ModuleLog
import common.ViewUtils2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.search.handler.PriorityHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy

import java.util.concurrent.CopyOnWriteArrayList

class ModuleLiveData<T>() {
    @JvmField
    val observers = CopyOnWriteArrayList<Observer<T>>()

    @JvmField
    var value: T? = null

    @JvmField
    val tag: String = "ModuleLiveData"

    fun setValue(value: T) {
        // The check only logs, so the value is still set and delivered even off the main thread.
        assertMainThread("setValue")
        this.value = value
        for (observer in observers) {
            observer.onChanged(value)
        }
    }

    fun assertMainThread(methodName: String) {
        // Compares the main looper's thread with the current thread by reference.
        if (ThreadMethodProxy.getLooperThread(ViewUtils2.getMainLooper()) !== ThreadMethodProxy.currentThread()) {
            ModuleLog.logException(tag, IllegalStateException("Cannot invoke $methodName on a background thread"))
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        assertMainThread("observe")
        // Wraps the observer so it is dropped when the owner is destroyed
        observers.add(object : ModuleLifecycleObserver<T>, ByteXGenericLifecycleObserver {
            init {
                owner.lifecycle.addObserver(this)
            }

            override fun getWrappedObserver(): Observer<T> = observer

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event === Lifecycle.Event.ON_DESTROY) {
                    onDestroy()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                observers.remove(this)
            }

            override fun onChanged(t: T) {
                observer.onChanged(t)
            }
        })
        // Replays only a non-null stored value, so a new observer never receives null on
        // subscribe.
        value?.let(observer::onChanged)
    }

    fun removeObserver(owner: LifecycleOwner, observer: ModuleLifecycleObserver<T>) {
        for (bindObserver in observers) {
            // Matches a wrapper by equality of its wrapped observer with the argument; entries
            // that are not ModuleLifecycleObserver yield null and never match.
            if ((bindObserver as? ModuleLifecycleObserver<T>)?.getWrappedObserver() == observer) {
                owner.lifecycle.removeObserver(bindObserver as LifecycleObserver)
                observers.remove(bindObserver)
                // Stops at the first match, so an observer registered twice loses only one
                // registration per call.
                break
            }
        }
    }

    companion object {
        @JvmField
        val mainHandler: TransmitHandler = TransmitHandler(ViewUtils2.getMainLooper()).also {
            QmiHandler.setName2(it, "ModuleLiveData_<clinit>_mainHandler")
        }

        init {
            QmiHandler.setName2(PriorityHandler(ViewUtils2.getMainLooper()), "ModuleLiveData_<clinit>_priorityHandler")
        }

        @JvmStatic
        fun postValue(data: ModuleLiveData<Any?>, value: Any?) {
            val afterSet: () -> Unit = {}
            // Posting defers setValue to the main looper, which keeps its thread check quiet for
            // callers on other threads.
            mainHandler.post {
                data.setValue(value)
                afterSet()
            }
        }
    }

    /**
     * Lets removeObserver find a registration by the observer it wraps, not by the wrapper itself.
     */
    interface ModuleLifecycleObserver<T> : LifecycleObserver, Observer<T> {
        fun getWrappedObserver(): Observer<T>
    }
}
