package X

import android.content.Context
import com.bytedance.common.utility.UIUtils

/**
 * The top of a POI page's content: the status bar and the page's title bar above it, which the
 * page's blocks scroll under.
 */
object DefaultScrollRange {

    /** The title bar's height when no measured height is kept, in dp. */
    private const val TITLE_BAR_HEIGHT_DP = 44f

    /** The title bar's measured height in pixels, 0 until the page measures it. */
    @JvmField
    var cachedTitleBarHeight: Int = 0

    /** The top of the page's scroll range in pixels: [getTopOffset]. */
    @JvmStatic
    fun getScrollRange(context: Context): Int = getTopOffset(context)

    /** The height in pixels of the status bar and the title bar together. */
    @JvmStatic
    fun getTopOffset(context: Context): Int {
        val titleBar = if (cachedTitleBarHeight > 0) cachedTitleBarHeight
        else UIUtils.dip2Px(context, TITLE_BAR_HEIGHT_DP).toInt()
        return UIUtils.getStatusBarHeight(context) + titleBar
    }
}
