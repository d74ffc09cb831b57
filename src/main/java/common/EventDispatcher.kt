package common

/**
 * Callbacks that a panel registers while it is set up and runs, in order, when it dispatches (on
 * destroy); each runs once.
 */
class EventDispatcher {
    private val callbacks = ArrayList<() -> Unit>()

    fun register(callback: () -> Unit) {
        callbacks.add(callback)
    }

    /** Drops the callbacks without running them (the panel is destroyed). */
    fun unregister() {
        callbacks.clear()
    }

    fun dispatch() {
        val pending = ArrayList(callbacks)
        callbacks.clear()
        pending.forEach { it() }
    }
}
