package X

import android.view.MotionEvent
import android.view.View

/** Swallows touches on the input's panel so they do not reach the dialog behind it. */
class ViewTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
