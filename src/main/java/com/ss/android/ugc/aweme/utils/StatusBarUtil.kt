package com.ss.android.ugc.aweme.utils

/** The status bar: its height, for pages that lay views out below it (the detail pages' helper), and its text colour. */
object StatusBarUtil {
    @JvmStatic
    fun getStatusBarHeight(): Int = com.ss.android.ugc.aweme.detail.ui.StatusBarUtil.getStatusBarHeight()

    /** Dark status-bar text and icons (for a light bar) when [dark], light ones otherwise. */
    @JvmStatic
    fun setStatusBarFont(activity: android.app.Activity, dark: Boolean) {
        androidx.core.view.WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
