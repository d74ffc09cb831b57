package X

import android.view.View

/** A voice search panel: its view, shown and closed in place, its fade-out, and the touches on it. */
interface VosPanel : View.OnTouchListener {
    val panelView: View

    fun showPanel()

    fun closePanel()

    fun playFadeOutAnim()
}
