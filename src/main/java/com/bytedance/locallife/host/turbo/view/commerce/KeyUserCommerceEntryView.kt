/*
 * Builds a pill-shaped clickable entry: a horizontal row holding an icon, a single-line orange
 * label and an arrow, on a translucent orange ripple background. The constructor fixes the height,
 * padding and background and creates the three child views. setData then sizes and binds both
 * images from the dimensions in CommerceEntryData and sets the text. Clicks anywhere on the row go
 * to the listener supplied through setOnEntryClickListener.
 */
package com.bytedance.locallife.host.turbo.view.commerce

import X.CommerceEntryData
import X.ImageBinder2
import X.ViewUtils2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.ColorUtils

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

class KeyUserCommerceEntryView(context: Context) : LinearLayout(context, null, 0) {

    /**
     * Null until setOnEntryClickListener is called, so earlier clicks are ignored; each new call
     * replaces the previous listener.
     */
    private var clickListener: ((View) -> Unit)? = null

    private val iconView: SimpleDraweeView

    private val textView: TextView

    private val arrowView: SimpleDraweeView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true

        val containerHeightPx = dpToPx(21)
        val paddingLeft = dpToPx(6)
        val paddingRight = dpToPx(4)
        // A 23dp radius is more than half the 21dp height, so the short ends are fully rounded.
        val cornerRadiusPx = dpToPx(23).toFloat()

        setPadding(paddingLeft, 0, paddingRight, 0)
        minimumHeight = containerHeightPx

        // Fixed 21dp height with content width; the minimumHeight set above keeps a 21dp floor
        // even if a parent supplies other params.
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, containerHeightPx)
        ViewUtils2.setLayoutParams(this, lp)

        // Translucent orange rounded background with a slightly stronger ripple
        val baseColor = ViewUtils2.parseColor("#FD6701")
        // The fill uses alpha 30 of 255 and the ripple uses alpha 40 of 255.
        val transparentColor = ColorUtils.setAlphaComponent(baseColor, 30)
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerRadiusPx
            setColor(transparentColor)
        }
        // With a null mask, the ripple is clipped to the rounded background layer.
        val ripple = RippleDrawable(
            ColorStateList.valueOf(ColorUtils.setAlphaComponent(baseColor, 40)),
            bg, null
        )
        background = ripple

        val builder = GenericDraweeHierarchyBuilder.newInstance(resources)
        // A zero fade makes bound images appear immediately.
        builder.setFadeDuration(0)
        // Each Drawee view needs its own hierarchy
        iconView = SimpleDraweeView(context, builder.build()).apply { contentDescription = "keyuser-commerce-icon" }

        textView = TextView(context).apply {
            textSize = 12f
            setTextColor(ViewUtils2.parseColor("#FD6601"))
            isSingleLine = true
            contentDescription = "keyuser-commerce-text"
        }

        arrowView = SimpleDraweeView(context, builder.build()).apply { contentDescription = "keyuser-commerce-arrow" }

        addView(iconView)
        addView(textView)
        addView(arrowView)

        ViewUtils2.setOnClickListener(this) { clickListener?.invoke(this) }
    }

    fun setOnEntryClickListener(listener: (View) -> Unit) {
        this.clickListener = listener
    }

    /**
     * Truncates rather than rounds: at density 2.75, 21dp is 57.75 and becomes 57px.
     */
    fun dpToPx(d: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            d.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Sizes arrive in dp; each image gets the same px size for its layout params and for binding,
     * and only the icon has a 2dp end margin before the text.
     */
    fun setData(data: CommerceEntryData) {
        val icon = data.icon
        val iconLp = LayoutParams(dpToPx(icon.width), dpToPx(icon.height)).apply {
            marginEnd = dpToPx(2)
        }
        ViewUtils2.setLayoutParams(iconView, iconLp)
        ImageBinder2.bind(iconView, icon.image, dpToPx(icon.width), dpToPx(icon.height))

        textView.text = data.text

        val arrow = data.arrow
        val arrowLp = LayoutParams(dpToPx(arrow.width), dpToPx(arrow.height))
        ViewUtils2.setLayoutParams(arrowView, arrowLp)
        ImageBinder2.bind(arrowView, arrow.image, dpToPx(arrow.width), dpToPx(arrow.height))

        // Needed because the layout params of the children have changed.
        requestLayout()
    }
}
