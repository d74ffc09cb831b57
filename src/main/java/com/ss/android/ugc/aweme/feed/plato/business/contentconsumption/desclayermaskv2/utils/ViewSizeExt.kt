package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.desclayermaskv2.utils

import android.view.View
import android.view.ViewGroup

/** Sets the view's width and height (px) and lays it out again when either changed. */
fun View.updateSize(width: Int, height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    if (layoutParams == null || params.width != width || params.height != height) {
        params.width = width
        params.height = height
        layoutParams = params
    }
}
