/*
 * Adapts a no-argument Kotlin function to Runnable, discarding its result.
 */
package app.model

class Function0Runnable(private val function: () -> Any?) : Runnable {
    override fun run() {
        function()
    }
}
