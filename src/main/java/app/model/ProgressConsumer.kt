/*
 * Passes each emitted Long to the callback as a percent, capped at 98.
 */
package app.model

import io.reactivex.functions.Consumer

class ProgressConsumer(private val callback: (Int) -> Unit) : Consumer<Long> {
    override fun accept(t: Long) {
        val percent = minOf(98, t.toInt())
        callback.invoke(percent)
    }
}
