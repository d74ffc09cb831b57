package X

import android.app.Dialog
import java.lang.ref.WeakReference

/** A weak handle on a shown dialog, handed to whoever asked for it (so it can dismiss it later). */
class DialogReference(dialog: Dialog) {
    private val ref = WeakReference(dialog)

    fun get(): Dialog? = ref.get()

    fun dismiss() {
        ref.get()?.takeIf { it.isShowing }?.dismiss()
    }
}
