package X

import android.view.View

/** Shows [view] ([visible]) or hides it (keeping its space) when run. */
class ViewVisibilityAction(val view: View, val visible: Boolean) : Runnable {
    override fun run() {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
