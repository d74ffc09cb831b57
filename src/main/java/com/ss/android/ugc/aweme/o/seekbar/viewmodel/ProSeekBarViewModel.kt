package com.ss.android.ugc.aweme.o.seekbar.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * The pro seek bar's view model as its o-package components know it: components subscribe to a
 * kind of action or event by its class, and a dispatched one goes to every subscriber of its class,
 * in the order they subscribed. The feed's com.ss.android.ugc.aweme.pro.seekbar.viewmodel
 * ProSeekBarViewModel is this view model under its other name.
 */
open class ProSeekBarViewModel : ViewModel() {
    private val subscribers = LinkedHashMap<KClass<*>, MutableList<Function1<Any, Unit>>>()

    companion object {
        @JvmStatic
        fun <T : Any> subscribe(viewModel: ProSeekBarViewModel, type: KClass<T>, handler: Function1<T, Unit>) {
            @Suppress("UNCHECKED_CAST")
            viewModel.subscribers.getOrPut(type) { ArrayList() }.add(handler as Function1<Any, Unit>)
        }

        /** Events (as opposed to actions) reach their observers the same way: by their class. */
        @JvmStatic
        fun <T : Any> observeEvent(viewModel: ProSeekBarViewModel, type: KClass<T>, handler: Function1<T, Unit>) {
            subscribe(viewModel, type, handler)
        }

        @JvmStatic
        fun dispatch(viewModel: ProSeekBarViewModel, action: Any, sender: Any?) {
            // sender is the component that sent the action; every subscriber gets it.
            viewModel.subscribers[action::class]?.toList()?.forEach { it(action) }
        }
    }
}
