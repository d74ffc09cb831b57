/*
 * The payment SDK's event bus: observers registered for event classes hear each posted event of
 * those classes.
 */
package X

import com.android.ttcjpaysdk.base.eventbus.BaseEvent
import com.android.ttcjpaysdk.base.eventbus.Observer
import java.util.concurrent.CopyOnWriteArrayList

object CJPayEventBus {
    private val observers = CopyOnWriteArrayList<Observer>()

    @JvmStatic
    fun register(observer: Observer) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    @JvmStatic
    fun unregister(observer: Observer) {
        observers.remove(observer)
    }

    /** Hands the event to every observer that lists its class (or a superclass of it). */
    @JvmStatic
    fun post(event: BaseEvent) {
        for (observer in observers) {
            if (observer.listEvents().any { it.isInstance(event) }) {
                observer.onEvent(event)
            }
        }
    }
}
