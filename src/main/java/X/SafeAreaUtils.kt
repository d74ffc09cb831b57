package X

import android.content.Context
import com.bytedance.common.utility.UIUtils

/** The screen's size, the status bar's height and the px to dp conversion for a cube card's safe area. */
object SafeAreaUtils {
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun toDp(px: Int, context: Context): Int = UIUtils.px2dip(context, px.toFloat())
}
