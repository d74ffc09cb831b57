package X

import android.app.Dialog
import java.lang.ref.WeakReference

/**
 * The callback that a shown dialog hands to the pad icon service: it names the dialog (held weakly)
 * and tells whether it is still up.
 */
class DialogCallback(dialog: Dialog) {

    private val ref = WeakReference(dialog)

    val dialog: Dialog? get() = ref.get()

    fun isDialogShowing(): Boolean = ref.get()?.isShowing == true
}
