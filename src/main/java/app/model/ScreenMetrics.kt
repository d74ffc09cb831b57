/*
 * Reports the screen's pixel size and the status bar height, each taking its context from the
 * given activity or, when that is null, from the config manager's host context. Both wrap their
 * work in runCatching, so a missing context or a failing system call is logged and turned into a
 * fallback (a null size, a zero height) instead of being thrown.
 */
package app.model

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bytedance.ug.sdk.luckycat.impl.manager.LuckyCatConfigManager

object ScreenMetrics {
    fun getScreenSize(activity: FragmentActivity?): IntArray? {
        val context = activity ?: LuckyCatConfigManager.getInstance().hostContext
        return runCatching {
            // The !! makes a null context throw inside runCatching, which leads to the log call
            // and a null result.
            val wm = context!!.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val realSize = wm?.defaultDisplay
            if (realSize != null) {
                val point = Point()
                // getRealSize fills the whole display, e.g. 1080x2400, without subtracting system
                // bars; display metrics serve only when no display is available.
                realSize.getRealSize(point)
                intArrayOf(point.x, point.y)
            } else {
                val metrics = context.resources.displayMetrics
                intArrayOf(metrics.widthPixels, metrics.heightPixels)
            }
        }.onFailure {
            Logger5.log(6, "ScreenUtils", "getScreenSize failed! reason: ${it.message}")
        }.getOrNull()
    }

    fun getStatusBarHeight(activity: FragmentActivity?): Int {
        val context = activity ?: LuckyCatConfigManager.getInstance().hostContext
        return runCatching {
            val resources = context!!.applicationContext.resources
            val resourceId = ViewUtils.getResourceIdentifier(
                resources, "status_bar_height", "dimen", "android"
            )
            // An id of 0 means the dimen was not found; returning null then falls through to the
            // final ?: 0.
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                null // 明确返回 null
            }
        }.onFailure {
            Logger5.log(6, "ScreenUtils", "getStatusBarHeight failed! reason: ${it.message}")
        }.getOrNull() ?: 0
    }
}
