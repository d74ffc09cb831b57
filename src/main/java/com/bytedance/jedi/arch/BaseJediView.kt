/*
 * Adds synchronous state reads and subscription helpers to a JediView. The event helpers go
 * through selectNonNullSubscribe, which goes through selectSubscribe, so the callback gets the
 * view as a BaseJediView and the value as non-null.
 */
package com.bytedance.jedi.arch

import kotlin.reflect.KProperty1

/**
 * Interface of an ui with [JediView] decorations.
 */
interface BaseJediView : JediView {
    fun <VM1 : JediViewModel<S1>, S1 : State> getState(model: VM1): S1 {
        var s: S1? = null
        withState(model) {
            s = it
        }
        // withState passes the state to a block, and this !! throws if that block has not run by
        // the time withState returns.
        return s!!
    }

    fun <S : State, A> JediViewModel<S>.selectNonNullSubscribe(
            property: KProperty1<S, A?>,
            config: SubscriptionConfig<Tuple1<A?>> = SubscriptionConfig(),
            function: (BaseJediView, A) -> Unit
    ) {
        // The !! throws if the selected property emits null, so it must stay non-null while
        // subscribed.
        selectSubscribe(property, config) { v, it ->
            function.invoke(v as BaseJediView, it!!)
        }
    }

    fun <S : State, A> JediViewModel<S>.subscribeEvent(
            property: KProperty1<S, Event<A>?>,
            config: SubscriptionConfig<Tuple1<Event<A>?>> = SubscriptionConfig(),
            function: (BaseJediView, A) -> Unit
    ) {
        selectNonNullSubscribe(property, config) { v, it ->
            it.getContentIfNotHandledOrReturnNull()?.apply {
                function.invoke(v, this)
            }
        }
    }

    fun <S : State, A> JediViewModel<S>.subscribeMultiEvent(
            property: KProperty1<S, MultiEvent<A>?>,
            config: SubscriptionConfig<Tuple1<MultiEvent<A>?>> = SubscriptionConfig(),
            function: (BaseJediView, A) -> Unit
    ) {
        selectNonNullSubscribe(property, config) { v, it ->
            val iterator = it.iterator()
            // Each element the MultiEvent yields is passed to function in iteration order.
            while (iterator.hasNext()) {
                function.invoke(v, iterator.next())
            }
        }
    }

}
