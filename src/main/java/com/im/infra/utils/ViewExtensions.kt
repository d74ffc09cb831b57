@file:JvmName("ViewExtensions")

package com.im.infra.utils

import android.view.View

/** Sets the view's layout height in px (a view without layout params is left as it is). */
fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}
