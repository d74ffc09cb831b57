package com.ss.android.ugc.aweme.common.ui

import X.SafeAreaUtils
import android.view.View

/** View helpers of the app's common UI. */
object ViewUtils {
    /** Makes [view] (a status-bar spacer) as tall as the status bar; nothing for no view. */
    @JvmStatic
    fun adjustStatusBar(view: View?) {
        view ?: return
        val height = SafeAreaUtils.getStatusBarHeight(view.context)
        val params = view.layoutParams
        if (params == null) {
            view.minimumHeight = height
            return
        }
        params.height = height
        view.layoutParams = params
    }

    /** The same as [adjustStatusBar], as the rate list's title bar fits its status-bar spacer. */
    @JvmStatic
    fun fitStatusBar(view: View?) = adjustStatusBar(view)
}
