package X

import android.view.View
import android.view.ViewGroup

/** Sets the card's container (the view's parent) to the background colour, once the view is in its window. */
class BackgroundColorTask(private val view: View, private val color: Int) : Runnable {
    override fun run() {
        (view.parent as? ViewGroup)?.setBackgroundColor(color)
    }
}
