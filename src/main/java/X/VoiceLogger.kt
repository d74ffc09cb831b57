package X

import android.util.Log

/** Logs the voice search component's steps (panels and entrances opened, closed, shown) under the "VoiceSearch" tag. */
object VoiceLogger {
    @JvmStatic
    fun log(message: String) {
        Log.i("VoiceSearch", message)
    }
}
