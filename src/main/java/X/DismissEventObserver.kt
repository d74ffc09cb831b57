package X

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

/** Closes the panel when its view model posts the dismiss event (a setting row asked to close). */
class DismissEventObserver(val panel: DialogFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        if (panel.isAdded) {
            panel.dismissAllowingStateLoss()
        }
    }
}
