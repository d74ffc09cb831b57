package X

import com.ss.android.ugc.aweme.compat.nullable.Observer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A source of values under a key, as the pendant's trigger service keeps them: observers hear every
 * value emitted after they observe; [isActive] tells whether the service has started it.
 */
abstract class KeyedTrigger<T>(val key: String) {
    val isActive = AtomicBoolean(false)
    private val observers = CopyOnWriteArrayList<Observer<T>>()

    fun observe(observer: Observer<T>) {
        observers.add(observer)
    }

    /** Called once when the service activates the trigger. */
    open fun start() {
    }

    fun emit(value: T) {
        for (observer in observers) {
            observer.onChanged(value)
        }
    }
}

/** A trigger of the pendant's trigger service, whose values may be of any type. */
typealias Trigger = KeyedTrigger<Any?>
