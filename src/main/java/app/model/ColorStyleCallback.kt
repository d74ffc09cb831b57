/*
 * Runnable that passes the shared Ref's current value, or 0 when it is null, to the callback along
 * with a fixed message.
 */
package app.model

import kotlin.jvm.internal.Ref

class ColorStyleCallback constructor(
    private val callback: (Int?, String) -> Unit,
    private val result: Ref.ObjectRef<Int?>
) : Runnable {
    override fun run() {
        val defaultStyle = result.element ?: 0
        callback(defaultStyle, "calculate color style not match，choose dominant swatch")
    }
}
