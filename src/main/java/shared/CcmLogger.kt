package shared

import android.util.Log

/** The card module's debug log, under the card module's tag. */
object CcmLogger {
    fun d(tag: String, msg: String) {
        Log.d("CJCcm", "$tag: $msg")
    }
}
