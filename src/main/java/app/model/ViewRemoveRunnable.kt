/*
 * Detaches the held view from its parent when run. A null or non-ViewGroup parent makes the cast
 * throw.
 */
package app.model

import android.view.View
import android.view.ViewGroup

/**
 * Action to perform on the view.
 */
class ViewRemoveRunnable(private val view: View) : Runnable {
    override fun run() {
        val parent: ViewGroup = view.parent as ViewGroup
        parent.let {
            ViewUtils.removeFromParent(view, it)
        }
    }
}
