/*
 * Clips a FrameLayout and its children to a rounded outline. The radius comes from the
 * corner_radio attribute or from setRadius. A RoundOutlineProvider is rebuilt on each size change,
 * and whenever setRadius is called with a positive radius, so the outline always matches the
 * current bounds.
 */
package com.bytedance.livesdk.profile.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import app.model.RoundOutlineProvider

class VSRoundedFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    var cornerRadius = 0.0f

    override fun dispatchDraw(canvas: Canvas) {
        val ss =
            if (cornerRadius < 0) -1 else if (cornerRadius == 0.0f) 0 else 1
        super.dispatchDraw(canvas)
    }

    fun setRadius(radius: Float) {
        cornerRadius = radius
        // Uses the measured size, which is 0 before the first measure pass. onSizeChanged later
        // rebuilds the outline with the real size.
        val width = measuredWidth
        val height = measuredHeight
        // A radius of zero or less changes only the field; any clipping already applied stays in
        // place.
        if (cornerRadius > 0) {
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(cornerRadius, width, height)
        }
    }

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.corner_radio),
            0, 0
        )
        // If the attribute is absent the radius stays 0, and no outline is installed.
        if (array.hasValue(0)) {
            cornerRadius = array.getDimensionPixelOffset(0, 0).toFloat()
        }
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (cornerRadius > 0) {
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(cornerRadius, w, h)
        }
    }
}
