/*
 * Adapts a Kotlin lambda to Runnable, invoking it on each run.
 */
package app.model

class ActionRunnable2(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
