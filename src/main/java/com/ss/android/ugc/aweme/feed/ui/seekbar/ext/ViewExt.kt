package com.ss.android.ugc.aweme.feed.ui.seekbar.ext

import android.view.View
import android.view.ViewGroup

/** Sets the view's bottom margin (px), when its layout params have margins. */
fun View.setBottomMargin(bottom: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.bottomMargin = bottom
    layoutParams = lp
}

fun View.setBottomMargin(bottom: Float) = setBottomMargin(bottom.toInt())

/** Draws the view at [percent] percent of its size (100 is its own size). */
fun resizeView(view: View, percent: Float) {
    view.scaleX = percent / 100f
    view.scaleY = percent / 100f
}

/** Sets the view's top margin (px), when its layout params have margins. */
fun View.setTopOffset(top: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin = top
    layoutParams = lp
}
