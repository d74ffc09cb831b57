/*
 * Stand-in for the maker's design kit's large-font helpers: views that must not grow with the
 * system font scale get their size in dp (which ignores the font scale) instead of sp.
 */
package com.bytedance.dux.largefont

import android.util.TypedValue
import android.view.View
import android.widget.TextView

/** Sets the text size to sizeSp as dp, so the system font scale does not enlarge it. */
fun TextView.limitTextSize(sizeSp: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeSp)
}

/** Same as [TextView.limitTextSize], for callers that pass the view. */
@JvmName("limitTextSizeOf")
fun limitTextSize(view: TextView, sizeSp: Float) {
    view.limitTextSize(sizeSp)
}

/** Fixes the view's layout size at widthDp x heightDp, whatever the font scale. */
fun View.limitLayout(widthDp: Int, heightDp: Int) {
    val density = resources.displayMetrics.density
    val params = layoutParams ?: return
    params.width = (widthDp * density + 0.5f).toInt()
    params.height = (heightDp * density + 0.5f).toInt()
    layoutParams = params
}
