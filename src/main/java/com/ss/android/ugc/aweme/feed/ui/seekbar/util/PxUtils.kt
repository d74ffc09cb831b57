/*
 * The feed's dp-to-pixel helpers, at the screen's density.
 */
package com.ss.android.ugc.aweme.feed.ui.seekbar.util

import android.content.res.Resources
import android.util.TypedValue

fun px(dp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

/** px rounded to the nearest whole pixel. */
fun pxInt(dp: Int): Int = Math.round(px(dp))
