/*
 * Draws an image view clipped to a rounded rectangle, with a radius for each corner read from
 * styled attributes, and can stroke a solid or dashed border along the same outline. The
 * constructor reads the attributes once and builds radii and borderPaint. Both draw and
 * dispatchDraw rebuild the clip path from the current width and height before they delegate, so
 * the outline follows size changes. The border is stroked last, over the image.
 */
package com.bytedance.dux.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.model.ViewCleaner

open class DuxRadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipEnabled = true
    private val bounds = RectF()
    private val clipPath = Path()
    /**
     * Holds eight values, an x/y pair per corner, clockwise from top-left as addRoundRect expects.
     * It is set in init through setRadius, so drawing never sees it uninitialized.
     */
    private lateinit var radii: FloatArray
    private var borderPaint: Paint? = null
    private var hasBorder = false

    init {
        val ta = context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.dux_r,
                R.attr.dux_rbl,
                R.attr.dux_rtl,
                R.attr.dux_rbr,
                R.attr.dux_rtr,
                R.attr.dux_border_color,
                R.attr.dux_border_width,
                R.attr.dux_border_dash_gap,
                R.attr.dux_border_dash_width
            ),
            defStyleAttr, 0
        )

        // dux_r at index 0 is the fallback for every corner. For example, dux_r = 8dp with dux_rtl
        // = 0 gives a square top-left corner and 8dp on the other three. Indexes follow the
        // attribute array: 1 bottom-left, 2 top-left, 3 bottom-right, 4 top-right.
        val defaultAttr = ta.getDimension(0, 0F)
        val lt = ta.getDimension(2, defaultAttr)
        val rt = ta.getDimension(4, defaultAttr)
        val lb = ta.getDimension(1, defaultAttr)
        val rb = ta.getDimension(3, defaultAttr)

        // The color defaults to opaque black, but the width defaults to 0, so no border is drawn
        // unless a width is set.
        val borderColor = ta.getColor(5, 0xFF000000.toInt())
        val borderWidth = ta.getDimensionPixelOffset(6, 0)
        val borderDashWidth = ta.getDimensionPixelOffset(8, 0)
        val borderDashGap = ta.getDimensionPixelOffset(7, 0)
        setRadius(lt, rt, lb, rb)
        borderPaint = Paint().apply {
            isAntiAlias = true
            color = borderColor
            style = Paint.Style.STROKE
            // The dash pattern is used only when both dash width and gap are non-zero. Otherwise
            // the stroke is solid.
            if (borderDashWidth != 0 && borderDashGap != 0) {
                pathEffect = DashPathEffect(
                    floatArrayOf(borderDashWidth.toFloat(), borderDashGap.toFloat()), 0F
                )
            }
            strokeWidth = borderWidth.toFloat()
        }
        // A border is drawn only when its color has a non-zero alpha and it has a width
        hasBorder = borderColor and 0x00FFFFFF.inv() != 0 && borderWidth != 0
        invalidate()
        ta.recycle()
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewCleaner.cleanView(this)
    }

    /**
     * Clipping before super.draw confines the background, image and foreground to the rounded
     * outline.
     */
    final override fun draw(canvas: Canvas) {
        clipToRoundRect(canvas)
        super.draw(canvas)
    }

    fun clipToRoundRect(canvas: Canvas) {
        // The indexed set calls RectF.set(left, top, right, bottom) with the view's current size.
        bounds[0f, 0f, width.toFloat()] = height.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        canvas.clipPath(clipPath)
    }

    final override fun dispatchDraw(canvas: Canvas) {
        clipToRoundRect(canvas)
        super.dispatchDraw(canvas)
        // clipEnabled is always true, so hasBorder alone decides whether the border is stroked.
        if (hasBorder && clipEnabled) {
            borderPaint?.let {
                bounds[0f, 0f, width.toFloat()] = height.toFloat()
                clipPath.reset()
                clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
                canvas.drawPath(clipPath, it)
            }
        }
    }

    /**
     * Uses the same radius for all corners and replaces the array instead of changing it in place.
     */
    fun setRadius(radius: Float) {
        radii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )
        invalidate()
    }

    /**
     * Arguments come as lt, rt, lb, rb but are stored clockwise, so lb ends up last.
     */
    private fun setRadius(lt: Float, rt: Float, lb: Float, rb: Float) {
        radii = floatArrayOf(
            lt, lt,
            rt, rt,
            rb, rb,
            lb, lb
        )
        invalidate()
    }
}
