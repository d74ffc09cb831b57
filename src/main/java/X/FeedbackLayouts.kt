package X

import android.content.res.Resources
import kotlin.math.roundToInt

/** Sizes of the search feedback entrance. */
object FeedbackLayouts {
    /**
     * The feedback icon's width and height in pixels: 20dp at the system display's density (the
     * first commit names the size but not its value).
     */
    @JvmField
    val LAYOUT_SIZE: Int = (20 * Resources.getSystem().displayMetrics.density).roundToInt()
}
