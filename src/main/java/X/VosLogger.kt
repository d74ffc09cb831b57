package X

import android.util.Log

/** Logs the voice search UI module's steps under the "VosUiModule" tag. */
object VosLogger {
    @JvmStatic
    fun log(message: String) {
        Log.i("VosUiModule", message)
    }
}
