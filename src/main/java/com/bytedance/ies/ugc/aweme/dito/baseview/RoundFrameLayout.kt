/*
 * A FrameLayout whose RoundHelper, attached at construction, takes its radius, corner and border
 * settings, learns each new size and wraps every draw pass. A SizeHelper gets the tag as a
 * BaseDitoModel, plus top, bottom, paddings and vertical margins, each time the view is offset,
 * resized or laid out.
 */
package com.bytedance.ies.ugc.aweme.dito.baseview

import dito.Roundable
import dito.RoundHelper
import dito.SizeHelper
import dito.applyRadius
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * 支持设置圆角和边框的FrameLayout
 */
open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Roundable {

    val roundHelper = RoundHelper()

    val sizeHelper = SizeHelper()

    init {
        // Attaching in init ties the helper to this view before any setter or draw can reach it.
        roundHelper.attach(this)
    }

    final override fun resetRound() {
        roundHelper.reset()
    }

    override fun setRadius(list: List<Float>?) {
        applyRadius(this, list)
    }

    open fun setRadius(radius: Int) {
        roundHelper.setRadius(radius)
    }

    final override fun draw(canvas: Canvas) {
        // Clipping comes first, so everything the view and its children paint passes through it;
        // the border call after super.draw paints over that content.
        roundHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundHelper.drawBorder(canvas)
    }

    final override fun offsetTopAndBottom(offset: Int) {
        super.offsetTopAndBottom(offset)
        // An offset moves top and bottom without a layout pass, so the sizes are sent again here.
        // A tag that is not a BaseDitoModel goes as null, and layout params that are not
        // MarginLayoutParams count as 0 margins.
        sizeHelper.updateSize(
            tag as? BaseDitoModel<*>,
            top,
            bottom,
            paddingTop,
            paddingBottom,
            (this.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
            (this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        )
    }

    final override fun setBorder(width: Float?, color: Int?) {
        // The border is set only when both values are given; if either is null, the helper keeps
        // its previous border.
        if (width != null && color != null) {
            roundHelper.setBorder(color, width)
        }
    }

    override fun setRadius(
        topLeft: Int,
        topRight: Int,
        bottomLeft: Int,
        bottomRight: Int
    ) {
        roundHelper.setCorners(topLeft, topRight, bottomLeft, bottomRight)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundHelper.onSizeChanged(w, h)
        sizeHelper.updateSize(
            tag as? BaseDitoModel<*>,
            top,
            bottom,
            paddingTop,
            paddingBottom,
            (this.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
            (this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        )
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Here top and bottom are onLayout's parameters, which shadow the view's own properties.
        sizeHelper.updateSize(
            tag as? BaseDitoModel<*>,
            top,
            bottom,
            paddingTop,
            paddingBottom,
            (this.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
            (this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        )
    }
}
