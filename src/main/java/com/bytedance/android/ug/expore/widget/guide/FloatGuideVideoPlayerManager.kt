package com.bytedance.android.ug.expore.widget.guide

import android.content.Context
import com.ss.android.ugc.aweme.floatwindow.FloatWinMgr

/** The floating window that plays the widget guide video over other apps; one shared instance. */
class FloatGuideVideoPlayerManager(val context: Context) {
    var playing = false
        private set

    /** The video floats over other apps, so it needs the float-window permission. */
    fun needsPermission(): Boolean = !FloatWinMgr.hasPermission()

    fun startPlayback() {
        playing = true
    }

    fun stopPlayback() {
        playing = false
    }

    companion object {
        @JvmField
        var sInstance: FloatGuideVideoPlayerManager? = null
    }
}
