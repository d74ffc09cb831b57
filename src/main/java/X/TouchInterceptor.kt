package X

import android.view.MotionEvent

/** Sees the touches on a search card before its views do; true takes the touch. */
interface TouchInterceptor {
    fun onTouch(target: TouchTarget, event: MotionEvent): Boolean
}
