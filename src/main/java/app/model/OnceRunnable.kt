/*
 * Runs the wrapped action only on the first run() call that completes normally.
 */
package app.model

class OnceRunnable(private val action: () -> Unit) : Runnable {
    private var hasRun = false

    override fun run() {
        if (!hasRun) {
            action()
            // This is set only after the action returns, so an action that throws will run again
            // on the next call.
            hasRun = true
        }
    }
}
