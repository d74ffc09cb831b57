/*
 * A LinearLayout that is rounded and bordered by a RoundHelper attached at construction. The
 * setters pass radius, corner and border values to the helper, onSizeChanged gives it the new
 * size, and draw wraps the content between its clip and border calls. Unlike RoundFrameLayout, it
 * keeps no SizeHelper and its overrides are not final.
 */
package com.bytedance.ies.ugc.aweme.dito.baseview

import dito.Roundable
import dito.RoundHelper
import dito.applyRadius
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 支持设置圆角和边框的LinearLayout
 */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Roundable {

    val roundHelper = RoundHelper()

    init {
        roundHelper.attach(this)
    }

    override fun resetRound() {
        roundHelper.reset()
    }

    override fun setRadius(list: List<Float>?) {
        applyRadius(this, list)
    }

    fun setRadius(radius: Int) {
        roundHelper.setRadius(radius)
    }

    override fun draw(canvas: Canvas) {
        roundHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundHelper.drawBorder(canvas)
    }

    override fun setBorder(width: Float?, color: Int?) {
        // Width and color must both be non-null; otherwise the call is ignored.
        if (width != null && color != null) {
            roundHelper.setBorder(color, width)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundHelper.onSizeChanged(w, h)
    }

    override fun setRadius(
        topLeft: Int,
        topRight: Int,
        bottomLeft: Int,
        bottomRight: Int
    ) {
        roundHelper.setCorners(topLeft, topRight, bottomLeft, bottomRight)
    }
}
