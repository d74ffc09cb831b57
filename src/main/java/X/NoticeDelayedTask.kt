package X

import android.app.Dialog

/** Posted when the resume notice is created: dismisses it once its duration is over, if it has one. */
class NoticeDelayedTask(private val dialog: Dialog) : Runnable {
    override fun run() {
        if (MultiDeviceResumeSettings.getInstance().getNoticeDurationMs() > 0 && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
