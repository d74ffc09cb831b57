/*
 * Forwards every touch event to an optional listener before normal dispatch and, when radius is
 * positive, clips its own drawing to a rounded rectangle inset by the padding. onMeasure builds
 * the rounded path and onDraw reuses it, so a new radius or padding only takes effect after the
 * next measure pass.
 */
package com.ss.android.ugc.aweme.feed.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class VideoPinchViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var pinchListener: View.OnTouchListener? = null
    var radius = 0.0f
    private var mPath = Path()
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The listener sees each event first, but its return value is ignored, so it cannot
        // consume the event and children still receive it.
        pinchListener?.onTouch(this, event)
        return super.dispatchTouchEvent(event)
    }

    private val mDrawRect = RectF(0f, 0f, 0f, 0f)
    override fun onDraw(canvas: Canvas) {
        if (radius > 0) {
            canvas.clipPath(mPath)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With radius 0 the path is left untouched and onDraw skips the clip.
        if (radius > 0) {
            mPath.reset()
            mDrawRect.top = this.paddingTop.toFloat()
            mDrawRect.left = this.paddingLeft.toFloat()
            mDrawRect.right = measuredWidth.toFloat() - this.paddingRight
            mDrawRect.bottom = measuredHeight.toFloat() - this.paddingBottom
            mPath.addRoundRect(mDrawRect, radius, radius, Path.Direction.CW)
        }
    }
}
