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

    fun dispatch() {
        val pending = ArrayList(callbacks)
        callbacks.clear()
        pending.forEach { it() }
    }
}
