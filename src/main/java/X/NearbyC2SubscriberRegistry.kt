package X

import java.util.concurrent.ConcurrentHashMap

/** The nearby C2 event listeners: by biz key ("nearby"), then by JS event name, in the order they came. */
object NearbyC2SubscriberRegistry {
    @JvmStatic
    val listenerMap: MutableMap<String, MutableMap<String, MutableList<ElementEventListener>>> = ConcurrentHashMap()
}
