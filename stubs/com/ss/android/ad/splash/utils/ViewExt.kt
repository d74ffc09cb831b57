/*
 * Stand-in for the splash-ad SDK's view extensions (com.ss.android.ad.splash.utils.ViewExtKt):
 * dp to pixel conversion by the context's display density (1 when there is no context).
 */
@file:JvmName("ViewExtKt")

package com.ss.android.ad.splash.utils

import android.content.Context

fun dp2px(context: Context?, dp: Float): Float {
    val density = context?.resources?.displayMetrics?.density ?: 1f
    return dp * density
}

fun dpToPx(context: Context?, dp: Float): Float = dp2px(context, dp)

/** dp in whole pixels, rounded. */
fun dpToPxInt(context: Context?, dp: Int): Int = Math.round(dp2px(context, dp.toFloat()))
