package X

/**
 * Runs a Kotlin callback as a Runnable; two wrappers of one callback are equal, so a new wrapper
 * names the one posted.
 */
class CallbackRunnable2(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback()
    }

    override fun equals(other: Any?): Boolean = other is CallbackRunnable2 && other.callback == callback

    override fun hashCode(): Int = callback.hashCode()
}
