package com.ss.android.ugc.aweme.ad.feed

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/** The root view of a feed video item: it hands every touch to the long-press playback overlay's listener first. */
class VideoViewHolderRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var overlayListener: View.OnTouchListener? = null

    fun setLongPressPlaybackOverlayListener(listener: View.OnTouchListener?) {
        overlayListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (overlayListener?.onTouch(this, event) == true) return true
        return super.dispatchTouchEvent(event)
    }
}
