/*
 * Wraps CoordinatorLayout so that border color, width and radius are forwarded to a BorderHelper,
 * and drawing is wrapped in a canvas save and restore when a radius is set. Size changes reach the
 * helper after the base class has handled them.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.layout

import common.BorderHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout

@SuppressLint("ViewConstructor")
open class AbsoluteLayout protected constructor(
    context: Context
) : CoordinatorLayout(context) {

    /**
     * Built lazily, on the first setter call, draw or size change.
     */
    private val helper by lazy { BorderHelper(this) }

    final override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams()
    }

    // Basic params

    fun setBorderColor(@ColorInt color: Int) {
        helper.borderColor = color
    }

    fun setBorderWidth(width: Float) {
        helper.borderWidth = width
    }

    fun setRadius(radius: Int) {
        // Only whether the radius is positive is kept here, not its value.
        helper.hasRadius = radius > 0
    }

    // Basic draw

    final override fun onDraw(canvas: Canvas) {
        // The save here and the restore below both test hasRadius, so they pair up only if the
        // flag does not change during super.onDraw.
        if (helper.hasRadius) canvas.save()

        super.onDraw(canvas)

        if (helper.hasRadius) {
            helper.clipPath().reset()
            canvas.restore()
        }
    }

    final override fun onSizeChanged(w: Int, h: Int, old0: Int, old1: Int) {
        super.onSizeChanged(w, h, old0, old1)
        helper.onSizeChanged()
    }
}
