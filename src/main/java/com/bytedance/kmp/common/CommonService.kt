package com.bytedance.kmp.common

import android.content.res.Resources

/** The KMP modules' common platform services: the UI context (screen density). */
object CommonService {
    private val uiContext = UIContext()

    @JvmStatic
    fun getUIContext(): UIContext = uiContext

    /** Screen-unit conversions at the system's display density. */
    class UIContext {
        fun px2Dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
    }
}
