/*
 * Stand-in for the maker's design kit's unit helpers: dp to px by the system display density, and
 * colours parsed from "#AARRGGBB" strings.
 */
@file:JvmName("DuxUnitExtensionKt")

package com.bytedance.dux.tools

import android.content.res.Resources
import android.graphics.Color

fun Number.dp2px(): Int = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp2px(value: Int): Int = value.dp2px()

/** The same as [dp2px], under the name some callers use. */
fun dpToPx(value: Int): Int = value.dp2px()

/** The number of dp as px. */
val Int.dp: Int
    get() = dp2px()

fun String.getColor(): Int = Color.parseColor(this)
