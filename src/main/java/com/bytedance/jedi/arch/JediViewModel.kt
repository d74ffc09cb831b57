package com.bytedance.jedi.arch

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.reflect.KProperty1

/**
 * A view model that holds one State, starting from defaultState(). setState replaces it through a
 * reducer; subscribers of a property hear its value now and each time it changes, until they are
 * disposed or the view model is cleared.
 */
abstract class JediViewModel<S : State> : ViewModel() {
    private val subject: BehaviorSubject<S> by lazy { BehaviorSubject.createDefault(defaultState()) }
    private val disposables = CompositeDisposable()

    abstract fun defaultState(): S

    val state: S
        get() = subject.value!!

    fun setState(reducer: S.() -> S) {
        synchronized(this) {
            val next = state.reducer()
            if (next != state) {
                subject.onNext(next)
            }
        }
    }

    fun <A> selectSubscribe(
        property: KProperty1<S, A>,
        config: SubscriptionConfig<Tuple1<A>> = SubscriptionConfig(),
        subscriber: (A) -> Unit
    ): Disposable {
        val values: Observable<Tuple1<A>> = subject.map { Tuple1(property.get(it)) }.distinctUntilChanged()
        val disposable = (if (config.skipFirst) values.skip(1) else values).subscribe { subscriber(it.a) }
        disposables.add(disposable)
        return disposable
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
