/*
 * Stand-in for the Dito container SDK's dimension helpers, by the system display density.
 */
package com.bytedance.ies.ugc.aweme.dito.utils

import android.content.res.Resources

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** value dp in whole px, rounded. */
fun getDp(value: Number): Int = (value.toFloat() * density + 0.5f).toInt()

/** value dp in whole px, rounded. */
fun getDp2px(value: Number): Int = (value.toFloat() * density + 0.5f).toInt()

/** value px in dp. */
fun pxToDp(value: Number): Float = value.toFloat() / density
