/*
 * Stand-in for the commerce base library's screen helper (outside code): the screen size in px,
 * by the system display metrics.
 */
package com.bytedance.commerce.base.util

import android.content.res.Resources

object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
