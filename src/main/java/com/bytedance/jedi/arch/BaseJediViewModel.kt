/*
 * Adds subscription helpers on the view-model side, mostly keyed on a LifecycleOwner, so callers
 * can subscribe without being a view. The owner-based selectSubscribe is the core. It makes no
 * subscription once the owner is destroyed, and otherwise disposes the subscription on the owner's
 * ON_DESTROY. The non-null and event variants wrap it and return its Disposable.
 */
package com.bytedance.jedi.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty1

abstract class BaseJediViewModel<S : State> : JediViewModel<S>() {

    /**
     * Reads the current state through a view bound to the lifecycle of [owner].
     */
    fun getState(owner: LifecycleOwner): S {
        // A short-lived view that reports the owner's lifecycle lets withState be called from
        // outside a view.
        val adapter = object : BaseJediView {
            override val lifecycle: Lifecycle get() = owner.lifecycle
        }
        // The block returns the state unchanged, and the result is cast back to S.
        return adapter.withState(this) {
            it
        } as S
    }

    fun <A> selectNonNullSubscribe(
            view: JediView,
            property: KProperty1<S, A?>,
            config: SubscriptionConfig<Tuple1<A?>>,
            function: (A) -> Unit
    ) {
        selectSubscribe(view, property, config, {
            // Throws if the property emits null.
            function.invoke(it!!)
        })
    }

    fun <A> subscribeEvent(
            view: JediView,
            property: KProperty1<S, Event<A>?>,
            config: SubscriptionConfig<Tuple1<Event<A>?>>,
            function: (BaseJediView, A) -> Unit
    ) {
        selectNonNullSubscribe(view, property, config, {
            it.getContentIfNotHandledOrReturnNull()?.apply {
                // view must implement BaseJediView, or this cast throws.
                function.invoke((view as BaseJediView), this)
            }
        })
    }

    fun <A> selectNonNullSubscribe(
            owner: LifecycleOwner,
            property: KProperty1<S, A?>,
            config: SubscriptionConfig<Tuple1<A?>> = SubscriptionConfig(),
            function: (A) -> Unit
    ): Disposable {
        return selectSubscribe(owner, property, config, {
            function.invoke(it!!)
        })
    }

    fun <A> selectSubscribe(
            owner: LifecycleOwner,
            property: KProperty1<S, A?>,
            config: SubscriptionConfig<Tuple1<A?>> = SubscriptionConfig(),
            function: (A?) -> Unit
    ): Disposable {
        // An observer added to a destroyed lifecycle would not get ON_DESTROY, so no subscription
        // is made and the Disposable of an empty Observable is returned instead.
        return if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Observable.empty<Unit>().subscribe()
        } else {
            selectSubscribe(property, config, function).also {
                // Dispose the subscription together with the owner's lifecycle
                owner.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        it.dispose()
                    }
                })
            }
        }
    }

    fun <A> subscribeEvent(
            owner: LifecycleOwner,
            property: KProperty1<S, Event<A>?>,
            config: SubscriptionConfig<Tuple1<Event<A>?>> = SubscriptionConfig(),
            function: (A) -> Unit
    ): Disposable {
        return selectNonNullSubscribe(owner, property, config, {
            // Only non-null content from getContentIfNotHandledOrReturnNull is passed on. The
            // returned Disposable still ends with the owner's lifecycle.
            it.getContentIfNotHandledOrReturnNull()?.apply {
                function.invoke(this)
            }
        })
    }

}
