package X

import android.app.Activity
import android.app.Dialog

/**
 * The normalized launch popup of pop view [taskKey] in [scene] ("lahuo": a launch from outside),
 * shown at once over [activity]. Its content fields are not known here ([NormalizePopupInfo]), so it
 * is a plain dialog; [onSuccess] hears it shown, [onDismiss] closed, [onFail] that it could not show.
 */
class NormalizePopupDialog(
    val taskKey: String,
    val scene: String,
    activity: Activity,
    val info: NormalizePopupInfo,
    private val onSuccess: () -> Unit,
    private val onFail: () -> Unit,
    private val onDismiss: () -> Unit
) {
    val dialog: Dialog = Dialog(activity)

    init {
        if (activity.isFinishing) {
            onFail()
        } else {
            try {
                dialog.setOnShowListener { onSuccess() }
                dialog.setOnDismissListener { onDismiss() }
                dialog.show()
            } catch (e: RuntimeException) {
                onFail()
            }
        }
    }
}
