@file:JvmName("DimensUtilKt")

package com.bytedance.ies.ugc.aweme.dito.utils

import android.content.res.Resources

/**
 * The Dito pages' dimension helpers, by the system display density.
 */
private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** value dp in whole px, rounded. */
fun getDp(value: Number): Int = (value.toFloat() * density + 0.5f).toInt()

/** value dp in whole px, rounded. */
fun getDp2px(value: Number): Int = (value.toFloat() * density + 0.5f).toInt()

/** value px in dp. */
fun pxToDp(value: Number): Float = value.toFloat() / density

/** This many px in whole dp, rounded. */
fun Int.pxToDip(): Int = (this / density + 0.5f).toInt()


/** This many dp in whole px, rounded (`10.dp`). */
val Int.dp: Int
    get() = getDp(this)
