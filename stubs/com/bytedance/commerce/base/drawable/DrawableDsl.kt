/*
 * Stand-in for the commerce base library's drawable DSL: a block sets a shape's fields (shape,
 * corner radius, solid colour, stroke, gradient) and the call returns the GradientDrawable built
 * from them.
 */
@file:JvmName("DrawableDslKt")

package com.bytedance.commerce.base.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import X.CornerRadiusTarget
import common.MarginHolder

/** The fields one drawable block sets. */
class DrawableBuilder : CornerRadiusTarget {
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

    /** The gradient's orientation (a gradient is started when there is none). */
    override fun setOrientation(orientation: GradientDrawable.Orientation) {
        (gradient ?: Gradient().also { gradient = it }).orientation = orientation
    }

    /** The gradient's colours (a gradient is started when there is none). */
    override fun setColors(colors: IntArray) {
        (gradient ?: Gradient().also { gradient = it }).colors = colors
    }

    /**
     * Runs the corners [block] on a [MarginHolder] and rounds the corners it sets, read clockwise
     * from the top left: left is the top-left corner, top the top-right, right the bottom-right
     * and bottom the bottom-left.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setCorners(block: Function1<*, *>) {
        val holder = MarginHolder()
        (block as Function1<MarginHolder, Any?>).invoke(holder)
        cornerRadii = floatArrayOf(
            holder.left, holder.left, holder.top, holder.top,
            holder.right, holder.right, holder.bottom, holder.bottom
        )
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

/** The drawable that [block] describes (the same as [drawable]), under the name the POI follow card calls. */
fun createDrawable(block: DrawableBuilder.() -> Unit): Drawable = drawable(block)
