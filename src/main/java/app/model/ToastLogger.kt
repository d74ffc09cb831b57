package app.model

import android.util.Log
import androidx.fragment.app.FragmentActivity

/** The log of the toast move-up (DuxToastHookServiceImpl and the pages' exemption checks). */
object ToastLogger {
    private const val TAG = "DuxToastHook"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    /**
     * Whether the page may have its toasts moved: it must be a FragmentActivity that is neither
     * finishing nor destroyed. The reason for a refusal goes to [log].
     */
    @JvmStatic
    fun isAllowed(activity: FragmentActivity?, log: (String) -> Unit): Boolean {
        val reason = when {
            activity == null -> "not a FragmentActivity"
            activity.isFinishing -> "activity finishing"
            activity.isDestroyed -> "activity destroyed"
            else -> return true
        }
        log(reason)
        return false
    }
}
