package com.ss.android.ugc.aweme.utils

import android.view.View
import android.view.ViewGroup

/** Sets the view's margins (px), when its layout params have margins. */
fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.setMargins(left, top, right, bottom)
    layoutParams = lp
}

/** Sets the view's left margin (px), when its layout params have margins. */
fun View.updateMarginLeft(px: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.leftMargin = px
    layoutParams = lp
}
