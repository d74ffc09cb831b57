/*
 * Wraps a no-argument lambda as a Runnable whose run invokes it.
 */
package app.model

class ActionRunnable(val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
