package X

import android.graphics.PointF

/** A touch on a cube card's UI: where it went down, whether it moved past the touch slop. */
class TouchState {
    var touchSlop: Int = 0
    var moved: Boolean = false
    var downPoint: PointF? = null
}
