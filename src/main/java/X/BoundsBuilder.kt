package X

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** An area being worked out: its edges, set and grown to the right. */
class BoundsBuilder {
    private var l = 0f
    private var t = 0f
    private var r = 0f
    private var b = 0f

    fun set(left: Float, top: Float, right: Float, bottom: Float) {
        l = left
        t = top
        r = right
        b = bottom
    }

    fun left() = l
    fun top() = t
    fun right() = r
    fun bottom() = b

    /** Moves the right edge out to [right] if it lies further right. */
    fun extendRight(right: Float) {
        r = maxOf(r, right)
    }

    fun topLeft(): Offset = Offset(l, t)

    val size: Size
        get() = Size(r - l, b - t)
}
