/*
 * Extension helpers that change a view's width or chosen margins and then trigger a new layout.
 */
package com.bytedance.dux.indicator

import android.view.View
import android.view.ViewGroup

fun View.setWidth(width: Int) {
    this.layoutParams.width = width
    requestLayout()
}


fun View.setMargin(
    marginEnd: Int?,
    marginStart: Int?,
    top: Int?,
    bottom: Int?
) {
    // The cast needs margin layout params. Null arguments keep the current margin.
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    marginEnd?.let { lp.marginEnd = it }
    marginStart?.let { lp.marginStart = it }
    top?.let { lp.topMargin = it }
    bottom?.let { lp.bottomMargin = it }
    this.layoutParams = lp
}
