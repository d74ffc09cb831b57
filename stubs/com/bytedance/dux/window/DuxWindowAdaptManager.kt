package com.bytedance.dux.window

import android.content.Context
import android.content.res.Resources
import com.bytedance.dux.window.bean.WindowSize

/**
 * Stand-in for the design kit's window adaptation manager: the window's size in dp, from the given
 * context's configuration (or the system's when there is none).
 */
object DuxWindowAdaptManager {
    @JvmStatic
    fun getWindowSize(context: Context?): WindowSize {
        val config = (context?.resources ?: Resources.getSystem()).configuration
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        val width = if (config.screenWidthDp > 0) config.screenWidthDp else (metrics.widthPixels / metrics.density).toInt()
        val height = if (config.screenHeightDp > 0) config.screenHeightDp else (metrics.heightPixels / metrics.density).toInt()
        return WindowSize(width, height)
    }

    @JvmStatic
    fun windowSize(context: Context?): WindowSize = getWindowSize(context)
}
