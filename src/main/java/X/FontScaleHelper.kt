package X

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * The system font scale (the user's text size setting). Large-font mode is on when the user has
 * set text larger than normal.
 */
object FontScaleHelper {
    @JvmStatic
    fun getFontScale(): Float {
        val scale = Resources.getSystem().configuration.fontScale
        return if (scale > 0f) scale else 1f
    }

    @JvmStatic
    fun isEnabled(): Boolean = getFontScale() > 1f

    /** A size scaled by the font scale, never made smaller. */
    @JvmStatic
    fun scaledUp(size: Int): Int = (size * getFontScale().coerceAtLeast(1f)).roundToInt()

    /** A size scaled by the font scale. */
    @JvmStatic
    fun getScaled(size: Int): Int = (size * getFontScale()).roundToInt()
}
