package X

import android.content.DialogInterface

/**
 * The dismiss listener a danmaku quick-setting panel sets on itself; the panel does its own
 * dismiss work in onDismiss, so this one has nothing left to do.
 */
class DismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
