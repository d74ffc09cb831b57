package shared

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * Builds the bind-mobile reminder dialog: title, text, a confirm and a cancel button (style: the
 * notice's layout, "default" for left-right buttons, as the reminder's events report it).
 */
class RemindDialogBuilder {
    var title: String = ""
    var content: String = ""
    var style: String = "default"
    var confirmText: String = ""
    var cancelText: String = ""
    var confirmListener: DialogInterface.OnClickListener? = null
    var cancelListener: DialogInterface.OnClickListener? = null

    /** Builds and shows the dialog. */
    fun build(context: Context): Dialog? {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(confirmText, confirmListener)
            .setNegativeButton(cancelText, cancelListener)
            .create()
        dialog.show()
        return dialog
    }
}
