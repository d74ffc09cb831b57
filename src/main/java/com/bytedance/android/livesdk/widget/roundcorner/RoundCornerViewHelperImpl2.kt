/*
 * Draws a view's content masked by a rounded rectangle with four separate corner radii. initAttrs
 * or setRadii fill the radius fields and the radii array. setRectSize then sizes the mask, and
 * draw, called from the view's own draw, paints the mask in one layer and the content into a
 * second layer composited with SRC_IN. When all radii are zero, draw just runs the view's normal
 * drawing.
 */
package com.bytedance.android.livesdk.widget.roundcorner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Clips the drawing of a view to a rectangle with rounded corners.
 */
class RoundCornerViewHelperImpl2(@JvmField val view: IRoundCornerView) {
    @JvmField
    var topLeftRadius = 0
    @JvmField
    var bottomLeftRadius = 0
    @JvmField
    var topRightRadius = 0
    @JvmField
    var bottomRightRadius = 0

    @JvmField
    val rect: RectF = RectF()
    /**
     * Corner radii as x,y pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    @JvmField
    val radii = FloatArray(8)
    @JvmField
    val path = Path()
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)


    fun draw(canvas: Canvas) {
        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            view.superDraw(canvas)
            return
        }

        // restoreToCount(save) below pops both this layer and the inner one, so only this count is
        // kept.
        val save = canvas.saveLayer(rect, paint)

        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        paint.xfermode = xfermode

        // Restoring this layer composites the view's content with SRC_IN, which keeps pixels only
        // where the path was drawn.
        canvas.saveLayer(rect, paint)

        view.superDraw(canvas)

        // Cleared so that the next draw paints the mask with the plain paint.
        paint.xfermode = null
        paint.colorFilter = null
        canvas.restoreToCount(save)
    }


    fun setRectSize(width: Int, height: Int) {
        if (topLeftRadius != 0 || topRightRadius != 0 || bottomRightRadius != 0 || bottomLeftRadius != 0) {
            // A zero width or height keeps the previous bounds, and so does having every radius at
            // zero.
            if(width == 0 || height == 0) return
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val attrArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(2130971380, 2130971407, 2130971408, 2130971418, 2130971419),
            defStyleAttr,
            0
        )
        // index 0 holds the radius used for every corner that is not set on its own
        val defRadius = attrArray.getDimensionPixelSize(0, 0)

        setRadii(
            attrArray.getDimensionPixelSize(2, defRadius),
            attrArray.getDimensionPixelSize(1, defRadius),
            attrArray.getDimensionPixelSize(4, defRadius),
            attrArray.getDimensionPixelSize(3, defRadius)
        )

        attrArray.recycle()
    }


    fun setRadii(
        topLeft: Int,
        bottomLeft: Int,
        topRight: Int,
        bottomRight: Int
    ) {
        topLeftRadius = topLeft
        bottomLeftRadius = bottomLeft
        topRightRadius = topRight
        bottomRightRadius = bottomRight

        // Each corner is circular, so setRadii(8, 0, 8, 0) yields [8,8,8,8,0,0,0,0] and rounds
        // only the top edge.
        radii[0] = topLeftRadius.toFloat()
        radii[1] = radii[0]
        radii[2] = topRightRadius.toFloat()
        radii[3] = radii[2]
        radii[4] = bottomRightRadius.toFloat()
        radii[5] = radii[4]
        radii[6] = bottomLeftRadius.toFloat()
        radii[7] = radii[6]

        if (bottomLeftRadius <= 0 && topLeftRadius <= 0 && topRightRadius <= 0 && bottomRightRadius <= 0) {
        } else {
            if (view is ViewGroup) {
                // A ViewGroup skips its own draw by default, so the mask would otherwise never be
                // applied.
                view.setWillNotDraw(false)
            }
            if (view is View) {
                setRectSize(view.width, view.height)
            }
        }
        view.superInvalidate()
    }
}
