package X

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * The dismiss listener the portrait blocking-words panel sets on itself. No first-commit file shows
 * more than that it is made with the panel, so it does nothing on dismiss.
 */
class DismissListener2(val fragment: DialogFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
