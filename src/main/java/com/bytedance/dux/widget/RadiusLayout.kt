/*
 * Lays out children in a frame clipped to a rounded rectangle, with optional border and drop
 * shadow. The constructor reads radii, border and shadow settings and builds borderPaint and, when
 * a shadow applies, shadowPaint. clipToRoundRect first fills the outline with the shadow paint,
 * then forces antialiasing and clips. draw and dispatchDraw each call it before delegating, and
 * dispatchDraw strokes the border after the children. As a result, the border sits on top of all
 * child content.
 */
package com.bytedance.dux.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

open class RadiusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipEnabled = true
    private val bounds = RectF()
    private val clipPath = Path()
    private lateinit var radii: FloatArray
    private var shadowPaint: Paint? = null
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
                R.attr.dux_shadow_start_color,
                R.attr.dux_shadow_end_color,
                R.attr.dux_shadow_center_color,
                R.attr.dux_shadow_direction,
                R.attr.dux_shadow_dx_effect_dp,
                R.attr.dux_border_color,
                R.attr.dux_border_width,
                R.attr.dux_border_dash_gap,
                R.attr.dux_border_dash_width,
                R.attr.dux_ways,
                R.attr.dux_way_dash_gap,
                R.attr.dux_way_dash_width,
                R.attr.dux_way_color,
                R.attr.dux_shadow_blur,
                R.attr.dux_shadow_dx,
                R.attr.dux_shadow_dy,
                R.attr.dux_shadow_blur_radius
            ),
            defStyleAttr, 0
        )

        // Corner indexes follow the attribute array: 0 is the shared default, 1 bottom-left, 2
        // top-left, 3 bottom-right, 4 top-right.
        val defaultAttr = ta.getDimension(0, 0F)
        val lt = ta.getDimension(2, defaultAttr)
        val rt = ta.getDimension(4, defaultAttr)
        val lb = ta.getDimension(1, defaultAttr)
        val rb = ta.getDimension(3, defaultAttr)
        // Border settings use indexes 10–13. The default opaque black has no effect while the
        // width stays 0.
        val borderColor = ta.getColor(10, 0xFF000000.toInt())
        val borderWidth = ta.getDimensionPixelOffset(11, 0)
        val borderDashWidth = ta.getDimensionPixelOffset(13, 0)
        val borderDashGap = ta.getDimensionPixelOffset(12, 0)
        // Index 18 (dux_shadow_blur) supplies the shadow color and defaults to fully transparent.
        // Indexes 19–21 give dx, dy and the blur radius.
        val shadowColor = ta.getColor(18, 0x00000000)
        val shadowRadius = ta.getDimension(21, 0F)
        val shadowDx = ta.getDimension(19, 0F)
        val shadowDy = ta.getDimension(20, 0F)
        setRadius(lt, rt, lb, rb)
        borderPaint = Paint().apply {
            isAntiAlias = true
            color = borderColor
            style = Paint.Style.STROKE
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

        // A shadow paint is built only on Android P and later. On older versions shadowPaint stays
        // null, and clipToRoundRect draws no shadow.
        shadowPaint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A shadow needs both a positive radius and a non-zero color. For example, a 4dp
            // radius with no color set yields null.
            if (shadowRadius <= 0 || shadowColor == 0x00000000) {
                null
            } else {
                Paint().apply {
                    isAntiAlias = true
                    setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
                }.also {
                    invalidate()
                }
            }
        } else {
            null
        }
        ta.recycle()
    }

    final override fun draw(canvas: Canvas) {
        clipToRoundRect(canvas)
        super.draw(canvas)
    }


    fun clipToRoundRect(canvas: Canvas) {
        bounds[0f, 0f, width.toFloat()] = height.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        // Only the call from draw fills, before any clip, so the offset shadow can extend past
        // the outline; dispatchDraw clears shadowPaint around its own call.
        shadowPaint?.let {
            canvas.drawPath(clipPath, it)
        }
        // The filter clears no flags and sets ANTI_ALIAS_FLAG, so every later paint on this canvas
        // is antialiased. It replaces any existing filter and is not restored.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG)
        canvas.clipPath(clipPath)
    }

    /**
     * Unlike draw, this method is open. An override that skips super loses the second clip and the
     * border stroke.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val paint = shadowPaint
        shadowPaint = null
        clipToRoundRect(canvas)
        shadowPaint = paint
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
     * Sets all eight values to one radius. The new array is used on the next frame through
     * invalidate.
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
     * Public here, so callers can change individual corners at runtime. The arguments are stored
     * clockwise, which puts lb last.
     */
    fun setRadius(lt: Float, rt: Float, lb: Float, rb: Float) {
        radii = floatArrayOf(
            lt, lt,
            rt, rt,
            rb, rb,
            lb, lb
        )
        invalidate()
    }
}
