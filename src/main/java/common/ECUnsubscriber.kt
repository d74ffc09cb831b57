package common

import com.bytedance.android.ec.hybrid.card.bridge.LynxSubscribeEventBridge
import com.bytedance.android.ec.hybrid.card.event.ECSubscriber

/**
 * Picks the event-center subscribers that a released subscribe bridge made: those of its
 * container.
 */
class ECUnsubscriber(private val bridge: LynxSubscribeEventBridge) : (ECSubscriber) -> Boolean {
    override fun invoke(subscriber: ECSubscriber): Boolean = subscriber.containerId == bridge.containerId
}
