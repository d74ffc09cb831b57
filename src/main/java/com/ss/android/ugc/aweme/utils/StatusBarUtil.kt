package com.ss.android.ugc.aweme.utils

/** The status bar's height, for pages that lay views out below it (the detail pages' helper). */
object StatusBarUtil {
    @JvmStatic
    fun getStatusBarHeight(): Int = com.ss.android.ugc.aweme.detail.ui.StatusBarUtil.getStatusBarHeight()
}
