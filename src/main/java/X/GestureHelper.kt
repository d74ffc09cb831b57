package X

import android.view.MotionEvent

/**
 * The feedback entrance's touch handling. The first commit shows no gesture it takes, so it takes
 * none: every touch goes on to the card's views (the icon gets its click).
 */
class GestureHelper {
    fun handleTouch(target: TouchTarget, event: MotionEvent): Boolean = false
}
