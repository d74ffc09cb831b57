package com.ss.android.ugc.aweme.feed.danmaku.view

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * The dialog of the danmaku landscape panels: a plain dialog over the activity that keeps the
 * navigation bar hidden while it shows, as the full-screen landscape video does.
 */
class DanmakuNoNavigationDialog(activity: Activity) : Dialog(activity) {
    init {
        // The window's decor is made now: a floating window making it later would set its size
        // back to its content's, over the side panel's size that the caller sets next.
        window?.decorView
    }

    @Suppress("DEPRECATION")
    override fun show() {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        super.show()
    }
}
