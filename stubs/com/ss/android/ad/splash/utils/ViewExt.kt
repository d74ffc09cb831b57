/*
 * Stand-in for the splash-ad SDK's view extensions (com.ss.android.ad.splash.utils.ViewExtKt):
 * dp to pixel conversion by the context's display density.
 */
@file:JvmName("ViewExtKt")

package com.ss.android.ad.splash.utils

import android.content.Context

fun dp2px(context: Context?, dp: Float): Float {
    val density = context?.resources?.displayMetrics?.density ?: 1f
    return dp * density
}
