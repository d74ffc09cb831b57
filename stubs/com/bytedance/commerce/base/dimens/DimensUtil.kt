/*
 * Stand-in for the commerce base library's dimension helpers: dp values in pixels at the
 * screen's density, rounded to the nearest pixel.
 */
@file:JvmName("DimensUtilFacade")

package com.bytedance.commerce.base.dimens

import android.content.res.Resources

private fun density(): Float = Resources.getSystem().displayMetrics.density

fun getDp(value: Float): Int = (value * density() + 0.5f).toInt()

fun getDp(value: Int): Int = getDp(value.toFloat())

fun Number.getDp(): Int = getDp(toFloat())

val Number.dp: Int
    @JvmName("dpOf") get() = getDp(toFloat())

/** The helpers as one object, under the name the Java callers and the POI rating card use. */
object DimensUtilKt {
    @JvmStatic
    fun getDp(value: Float): Int = (value * density() + 0.5f).toInt()

    @JvmStatic
    fun getDp(value: Int): Int = getDp(value.toFloat())

    @JvmStatic
    fun getDp(value: Number): Int = getDp(value.toFloat())

    @JvmStatic
    fun dpOf(value: Number): Int = getDp(value.toFloat())
}
