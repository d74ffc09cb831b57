/*
 * Wraps a Kotlin lambda as a Runnable; each run() call invokes it once.
 */
package app.model

class ActionRunnable22(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
