package com.ss.android.ugc.aweme.feed.ui.seekbar.ext

import android.view.View
import android.view.ViewGroup

/** Sets the view's bottom margin (px), when there is a view and its layout params have margins. */
fun View?.setBottomMargin(bottom: Int) {
    val view = this ?: return
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.bottomMargin = bottom
    view.layoutParams = lp
}

fun View?.setBottomMargin(bottom: Float) = setBottomMargin(bottom.toInt())

/** Sets the view's start margin (px), when there is a view and its layout params have margins. */
fun View?.setMarginStart(start: Int) {
    val view = this ?: return
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.marginStart = start
    view.layoutParams = lp
}

/** Sets the view's end margin (px), when there is a view and its layout params have margins. */
fun View?.setMarginEnd(end: Int) {
    val view = this ?: return
    val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.marginEnd = end
    view.layoutParams = lp
}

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

/** The view's left padding (px); 0 for no view. */
fun View?.getLeftPadding(): Int = this?.paddingLeft ?: 0

/** The view's right padding (px); 0 for no view. */
fun View?.getRightPadding(): Int = this?.paddingRight ?: 0

/** Gives the view a grid cell's side padding (px) on its left and right; top and bottom stay. */
fun View?.setGridPadding(padding: Int) {
    this ?: return
    setPadding(padding, paddingTop, padding, paddingBottom)
}

/** Sets the spacing (px) above the view's content, as its top padding; nothing for no view. */
fun View?.setSpacing(spacing: Int) {
    this ?: return
    setPadding(paddingLeft, spacing, paddingRight, paddingBottom)
}
