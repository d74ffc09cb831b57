package shared

import android.view.View

/** Runs the listener each time the danmaku view is laid out. */
class MaskLayoutListener(val listener: () -> Unit) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        listener.invoke()
    }
}
