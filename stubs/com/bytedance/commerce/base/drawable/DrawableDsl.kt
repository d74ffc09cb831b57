/*
 * Stand-in for the commerce base library's drawable DSL: a block sets a shape's fields (shape,
 * corner radius, solid colour, stroke, gradient) and the call returns the GradientDrawable built
 * from them.
 */
@file:JvmName("DrawableDslKt")

package com.bytedance.commerce.base.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The fields one drawable block sets. */
class DrawableBuilder {
    var shape: Int = GradientDrawable.RECTANGLE
    var cornerRadius: Float = 0f
    var cornerRadii: FloatArray? = null
    var solidColor: Int? = null
    var strokeWidth: Int = 0
    var strokeColor: Int = 0
    var gradient: Gradient? = null

    /** The solid fill colour. */
    fun colorInt(color: Int) {
        solidColor = color
    }

    /** A gradient fill in place of a solid colour. */
    fun gradient(block: Gradient.() -> Unit) {
        gradient = Gradient().apply(block)
    }

    fun build(): Drawable {
        val d = GradientDrawable()
        d.shape = shape
        val g = gradient
        if (g != null) {
            d.orientation = g.orientation
            g.colors?.let { d.colors = it }
        } else {
            solidColor?.let { d.setColor(it) }
        }
        val radii = cornerRadii
        if (radii != null) d.cornerRadii = radii else if (cornerRadius > 0f) d.cornerRadius = cornerRadius
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor)
        return d
    }

    class Gradient {
        var colors: IntArray? = null
        var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    }
}

/** The drawable that [block] describes. */
fun drawable(block: DrawableBuilder.() -> Unit): Drawable = DrawableBuilder().apply(block).build()

/** The drawable that [block] describes (the same as [drawable]). */
fun buildDrawable(block: DrawableBuilder.() -> Unit): Drawable = drawable(block)
