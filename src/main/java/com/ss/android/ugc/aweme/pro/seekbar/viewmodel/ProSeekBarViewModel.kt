package com.ss.android.ugc.aweme.pro.seekbar.viewmodel

import kotlin.reflect.KClass

/**
 * The pro seek bar's view model: components subscribe to a kind of action or event by its class,
 * and a dispatched one goes to every subscriber of its class, in the order they subscribed. It is
 * the o-package ProSeekBarViewModel, which holds the subscriptions, under the feed's name.
 */
class ProSeekBarViewModel : com.ss.android.ugc.aweme.o.seekbar.viewmodel.ProSeekBarViewModel() {
    /** Asks the bar to lay itself out again: the reason goes to the subscribers of RefreshReason. */
    fun requestRefresh(reason: X.RefreshReason, sender: Any?) {
        dispatch(this, reason, sender)
    }

    companion object {
        @JvmStatic
        fun <T : Any> subscribe(viewModel: ProSeekBarViewModel, type: KClass<T>, handler: Function1<T, Unit>) {
            com.ss.android.ugc.aweme.o.seekbar.viewmodel.ProSeekBarViewModel.subscribe(viewModel, type, handler)
        }

        @JvmStatic
        fun dispatch(viewModel: ProSeekBarViewModel, action: Any, sender: Any?) {
            com.ss.android.ugc.aweme.o.seekbar.viewmodel.ProSeekBarViewModel.dispatch(viewModel, action, sender)
        }
    }
}
