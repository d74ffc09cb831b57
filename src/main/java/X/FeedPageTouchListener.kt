package X

import android.view.MotionEvent
import android.view.View

/** The touch listener a detail feed page gives its pager's items; it takes no touch itself. */
open class FeedPageTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
