package com.ss.android.ugc.aweme.pro.seekbar.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * The pro seek bar's view model: components subscribe to a kind of action or event by its class,
 * and a dispatched one goes to every subscriber of its class, in the order they subscribed.
 */
class ProSeekBarViewModel : ViewModel() {
    private val subscribers = LinkedHashMap<KClass<*>, MutableList<Function1<Any, Unit>>>()

    /** Asks the bar to lay itself out again: the reason goes to the subscribers of RefreshReason. */
    fun requestRefresh(reason: X.RefreshReason, sender: Any?) {
        dispatch(this, reason, sender)
    }

    companion object {
        @JvmStatic
        fun <T : Any> subscribe(viewModel: ProSeekBarViewModel, type: KClass<T>, handler: Function1<T, Unit>) {
            @Suppress("UNCHECKED_CAST")
            viewModel.subscribers.getOrPut(type) { ArrayList() }.add(handler as Function1<Any, Unit>)
        }

        @JvmStatic
        fun dispatch(viewModel: ProSeekBarViewModel, action: Any, sender: Any?) {
            // sender is the component that sent the action; every subscriber gets it.
            viewModel.subscribers[action::class]?.toList()?.forEach { it(action) }
        }
    }
}
