package X

import android.view.MotionEvent
import android.view.View

/** Hears the touches on a page's view (from the loupe, among others). */
interface TouchAbility {
    fun onTouch(fromLoupe: Boolean, view: View, event: MotionEvent?)
}
