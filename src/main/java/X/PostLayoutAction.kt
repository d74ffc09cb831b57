package X

import android.view.View

/**
 * What a collected POI card does once it is laid out. Nothing in the first commit shows what
 * it does with the measured sizes, so it does nothing.
 */
class PostLayoutAction(private val view: View) : Runnable {
    override fun run() {
    }
}
