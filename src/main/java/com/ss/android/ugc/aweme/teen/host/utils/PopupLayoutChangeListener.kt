package com.ss.android.ugc.aweme.teen.host.utils

import android.view.View
import android.widget.PopupWindow

/**
 * Watches the layout of a pop-up window that teen mode let through unchecked, with the window's,
 * its activity's and the top activity's class names for later reports. No first-commit file shows
 * what it checks on a layout change, so it does nothing for now.
 */
class PopupLayoutChangeListener(
    private val popupWindow: PopupWindow,
    private val windowClassName: String,
    private val activityClassName: String?,
    private val topActivityClassName: String?,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    }
}
