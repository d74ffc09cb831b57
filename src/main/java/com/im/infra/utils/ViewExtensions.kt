@file:JvmName("ViewExtensions")

package com.im.infra.utils

import android.view.View

/** Sets the view's layout height in px (a view without layout params is left as it is). */
fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

/** Sets the view's start margin in px (a view without margin layout params is left as it is). */
fun View.setMarginStart(margin: Int) {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    layoutParams = params
}
