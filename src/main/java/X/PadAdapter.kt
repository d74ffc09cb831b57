package X

import android.app.Activity
import android.content.res.Configuration
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel

/**
 * The tablet (pad) layout of a cube card: only a tablet-sized screen (smallest width 600dp or more)
 * adapts; the card then keeps the screen's size.
 */
object PadAdapter {
    @JvmStatic
    fun isAdaptPad(model: CubeInternalSchemaModel?): Boolean {
        model ?: return false
        val configuration = android.content.res.Resources.getSystem().configuration
        return configuration.smallestScreenWidthDp != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED &&
            configuration.smallestScreenWidthDp >= 600
    }

    /** The card's width and height in px: the activity window's size (null when there is no window). */
    @JvmStatic
    fun calculatePadSize(activity: Activity?, model: CubeInternalSchemaModel?): Pair<Int?, Int?> {
        val view = activity?.window?.decorView ?: return Pair(null, null)
        val width = view.width.takeIf { it > 0 }
        val height = view.height.takeIf { it > 0 }
        return Pair(width, height)
    }
}
