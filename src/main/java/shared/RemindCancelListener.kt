package shared

import android.content.DialogInterface
import com.bytedance.ies.popviewmanager.PopViewTask

/** The reminder dialog's cancel button: closes the dialog of the task's reminder. */
class RemindCancelListener(val task: PopViewTask) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
