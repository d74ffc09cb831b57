package common

import android.view.View

/** A popup voice search panel: its view, opened and closed in place, its dismiss animation, and the touches and taps on it. */
interface VosPanel : View.OnTouchListener {
    fun panelView(): View

    fun openPanel()

    fun closePanel()

    fun playDismissAnimation()

    /** A tap on the panel: closes it unless the panel says otherwise. */
    fun onTap() {
        closePanel()
    }
}
