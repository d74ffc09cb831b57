package shared

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

/**
 * A component's state: one value that reducers replace, with views of its parts (selectors) that
 * observers follow while their owner lives; an observer hears a part only when it changes.
 */
open class StateStore<S>(initial: S) {
    private val state = MutableLiveData(initial)

    fun currentState(): S? = state.value

    /** Replaces the state with what the reducer makes of it (on the main thread). */
    fun setState(reducer: (S) -> S) {
        state.value = reducer(state.value as S)
    }

    fun <T> select(selector: (S) -> T): Selection<T> = Selection(state.map(selector).distinctUntilChanged())

    /** The events in the state: each new (non-null) one once. */
    fun <T : Any> selectEvent(selector: (S) -> T?): Selection<T> {
        val events = MediatorLiveData<T>()
        events.addSource(state) { value ->
            val event = selector(value)
            if (event != null && event !== events.value) {
                events.value = event
            }
        }
        return Selection(events)
    }

    /** A part of the state, as its observers follow it. */
    class Selection<T>(private val source: LiveData<T>) {
        fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
            source.observe(owner) { observer(it) }
        }
    }
}

/** A component that keeps its state (S) in a store and tells its host of events (E). */
interface StatefulComponent<S, E>
