/*
 * Converts between dp, sp and px using SlcDisplayMetrics instead of Android resources, and returns
 * 0 directly for zero input.
 */
package com.bytedance.android.ecom.arch.slice.render.util

import X.ZeroDensityError

import android.util.DisplayMetrics
import com.bytedance.android.ecom.arch.slice.debug.SlcDebug
import com.bytedance.android.ecom.arch.slice.render.context.SlcDisplayMetrics

/**
 * Scales by densityDpi over 160, so 10dp at 480 dpi gives 10 * 480 / 160 = 30px.
 */
internal fun Number.slcDpToPxFloat(displayMetrics: SlcDisplayMetrics): Float {
    val dp = this.toFloat()
    return if (dp != 0F) {
        (dp * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
    } else 0F
}

/**
 * Despite the name, this rounds the dp conversion: 10.3dp at 480 dpi gives 30.9, which becomes 31.
 */
internal fun Number.slcSp(displayMetrics: SlcDisplayMetrics) =
    Math.round(this.slcDpToPxFloat(displayMetrics))

internal fun Number.slcSpToPxFloat(displayMetrics: SlcDisplayMetrics): Float {
    val sp = this.toFloat()
    return if (sp != 0F) {
        (sp * displayMetrics.viewScaledDensity)
    } else 0F
}

internal fun Number.slcSpToPx(displayMetrics: SlcDisplayMetrics): Int {
    return Math.round(this.slcSpToPxFloat(displayMetrics))
}

/**
 * Divides by viewScaledDensity, not by densityDpi, so this is the inverse of slcSpToPxFloat rather
 * than of slcDpToPxFloat.
 */
internal fun Number.slcPxToDpFloat(displayMetrics: SlcDisplayMetrics): Float {
    val px = this.toFloat()
    return if (px != 0F) {
        val viewScaledDensity = displayMetrics.viewScaledDensity
        if (viewScaledDensity == 0f) {
            // A zero density reports an assertion and then falls back to a fixed divisor of 3
            // instead of dividing by zero.
            SlcDebug.assertNotPossible(error = ZeroDensityError())
            return px / 3f
        }
        px / viewScaledDensity
    } else {
        0F
    }
}
