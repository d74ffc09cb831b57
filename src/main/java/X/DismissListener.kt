package X

import android.content.DialogInterface

/**
 * The dismiss listener a danmaku quick-setting panel sets on itself; the panel does its own
 * dismiss work in onDismiss, so this one has nothing left to do. The text interaction sticker's
 * sheet tells it, with no dialog, once the sheet is dismissed; nothing is left to do there either.
 */
class DismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }

    fun onDismiss() {
    }
}
