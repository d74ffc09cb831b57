package X

/** Registers a subscriber on the app's event bus ([shared.EventBusHelper]). */
object EventBusHelper {
    @JvmStatic
    fun register(subscriber: Any) = shared.EventBusHelper.register(subscriber)

    @JvmStatic
    fun unregister(subscriber: Any) = shared.EventBusHelper.unregister(subscriber)
}
