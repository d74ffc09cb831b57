package X

/** Runs a Kotlin callback as a Runnable (posted to a handler or a view). */
class CallbackRunnable(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback()
    }
}
