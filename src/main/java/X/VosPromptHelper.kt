package X

import android.app.Activity

/** Gives the haptic prompt that tells the user voice input started, ended or failed. */
object VosPromptHelper {
    @JvmStatic
    fun prompt(activity: Activity) {
        if (activity.isFinishing) return
        activity.window?.decorView?.performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
