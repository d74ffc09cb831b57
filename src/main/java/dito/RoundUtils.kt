@file:JvmName("RoundUtils")

package dito

import android.content.res.Resources

/**
 * Rounds [view] by a radius list in dp, as a page's style gives it: no radii drops the rounding,
 * one radius rounds every corner, four are top left, top right, bottom right and bottom left (the
 * CSS order); any other count leaves the view as it is.
 */
fun applyRadius(view: Roundable, list: List<Float>?) {
    if (list.isNullOrEmpty()) {
        view.resetRound()
        return
    }
    val density = Resources.getSystem().displayMetrics.density
    val px = list.map { (it * density + 0.5f).toInt() }
    when (px.size) {
        1 -> view.setRadius(px[0], px[0], px[0], px[0])
        4 -> view.setRadius(px[0], px[1], px[3], px[2])
    }
}
