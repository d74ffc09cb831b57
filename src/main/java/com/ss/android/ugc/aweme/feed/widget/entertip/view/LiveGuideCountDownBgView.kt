/*
 * Paints a pill-shaped background with a fill and an outline. Their stroke width and colors are
 * read from XML attributes when the view is constructed. The two shapes are created once in init
 * and then resized in place by onSizeChanged, which reuses the same Paint and RectF objects, so
 * onDraw allocates nothing.
 */
package com.ss.android.ugc.aweme.feed.widget.entertip.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.model.RoundRectShape
import app.model.ViewUtils

class LiveGuideCountDownBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    val strokeWidth: Float
    val strokeColor: Int
    private val fillColor: Int
    private lateinit var fillShape: RoundRectShape
    private lateinit var strokeShape: RoundRectShape

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                R.attr.gdzi,
                R.attr.gdze,
                R.attr.gdzu,
                R.attr.gdzv,
            )
        )
        // Index 3 of the requested attribute array supplies the stroke width, index 2 the stroke
        // color and index 0 the fill color. A missing attribute falls back to 0 width or the given
        // default color.
        strokeWidth = array.getDimensionPixelSize(3, 0).toFloat()
        strokeColor = array.getColor(2, ViewUtils.parseColor("#00000000"))
        fillColor = array.getColor(0, ViewUtils.parseColor("#00000000"))
        // The TypedArray is recycled only after all values have been copied into fields.
        array.recycle()
        // Initial shapes for a zero-sized view; onSizeChanged lays them out again
        fillShape = RoundRectShape(
            Paint().apply {
                isAntiAlias = true
                color = fillColor
                style = Paint.Style.FILL
            },
            RectF(strokeWidth, strokeWidth, 0f - strokeWidth, 0f - strokeWidth),
            0f - strokeWidth
        )
        val halfStroke = strokeWidth / 2
        strokeShape = RoundRectShape(
            Paint().apply {
                isAntiAlias = true
                color = strokeColor
                style = Paint.Style.STROKE
                strokeWidth = this@LiveGuideCountDownBgView.strokeWidth
            },
            RectF(halfStroke, halfStroke, 0f - halfStroke, 0f - halfStroke),
            (0f - strokeWidth) / 2.0f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        fillShape.run { canvas.drawRoundRect(rect, radius, radius, paint) }
        strokeShape.run {
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val viewWidth = w.toFloat()
        val viewHeight = h.toFloat()
        fillShape.run {
            paint.color = fillColor
            // The fill is inset by a full stroke width, so it ends at the outline's inner edge.
            rect.set(
                strokeWidth,
                strokeWidth,
                viewWidth - strokeWidth,
                viewHeight - strokeWidth
            )
            // Example: with w = 100, h = 40 and strokeWidth = 4, the fill rect is (4, 4, 96, 36)
            // with radius 16.
            radius = (viewHeight / 2) - strokeWidth
        }
        strokeShape.run {
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth
            val width = strokeWidth / 2
            // The outline is inset by half a stroke because a stroke is centered on its path,
            // which keeps the whole line inside the view. With the same numbers, the rect is (2,
            // 2, 98, 38) and the radius is 18.
            rect.set(width, width, viewWidth - width, viewHeight - width)
            radius = (viewHeight - strokeWidth) / 2
        }
    }
}
