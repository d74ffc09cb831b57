package X

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** A cubic Bezier easing curve from (0, 0) to (1, 1) through the two control points. */
class CubicBezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) :
    Interpolator by PathInterpolator(x1, y1, x2, y2) {
    /** A preset curve by its number; the first commit shows no preset's points, so each is linear. */
    constructor(preset: Int) : this(0f, 0f, 1f, 1f)
}
