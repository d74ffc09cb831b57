package com.ss.android.ugc.aweme.feed.long_press.playback_overlay.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/**
 * The gesture guide of the long-press playback overlay: a mark at the guide point (where the finger
 * is led to) and one at the finger, while the guide shows.
 */
class PlaybackOverlayGestureGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    val guidePoint = PointF()
    var hasGuidePoint = false
    private val touchPoint = PointF()
    private var showing = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /** Shown and on screen. */
    val isGuideVisible: Boolean
        get() = showing && visibility == VISIBLE

    fun setGuideShowing(showing: Boolean) {
        this.showing = showing
        invalidate()
    }

    /** The finger moved to that screen point. */
    fun updateTouchPosition(rawX: Float, rawY: Float) {
        val location = IntArray(2)
        getLocationOnScreen(location)
        touchPoint.set(rawX - location[0], rawY - location[1])
        if (isGuideVisible) invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showing) return
        val radius = 12 * resources.displayMetrics.density
        if (hasGuidePoint) canvas.drawCircle(guidePoint.x, guidePoint.y, radius, paint)
        canvas.drawCircle(touchPoint.x, touchPoint.y, radius, paint)
    }
}
