package com.bytedance.jedi.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty1

/**
 * A screen that reads and subscribes to Jedi view models; its subscriptions end when its
 * lifecycle is destroyed, and none is made once it is.
 */
interface JediView : LifecycleOwner {
    fun <VM : JediViewModel<S>, S : State, R> withState(viewModel: VM, block: (S) -> R): R = block(viewModel.state)

    fun <S : State, A> JediViewModel<S>.selectSubscribe(
        property: KProperty1<S, A>,
        config: SubscriptionConfig<Tuple1<A>> = SubscriptionConfig(),
        subscriber: (JediView, A) -> Unit
    ) {
        val view = this@JediView
        if (view.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val disposable = selectSubscribe(property, config) { value -> subscriber(view, value) }
        view.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
