package shared

import androidx.compose.ui.graphics.Color

/**
 * Boxes a packed Compose colour into a [Color] object, for Java callers (Java cannot name
 * Compose's own `Color.box-impl`).
 */
object ComposeColor {
    @JvmStatic
    @JvmName("box_impl")
    fun box_impl(value: Long): Color? = Color(value.toULong())
}
