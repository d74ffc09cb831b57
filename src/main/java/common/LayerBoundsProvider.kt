package common

import android.graphics.Rect

/** A layer that lays itself out against the bar: its bounds, and whether it takes them. */
interface LayerBoundsProvider {
    fun computeFrameBounds(seekRect: Rect, anchorRect: Rect): Pair<Rect, Boolean>
}
