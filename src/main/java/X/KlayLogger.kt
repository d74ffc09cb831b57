package X

import android.util.Log

/** The Klay view-model layer's log, under the tag "KlayVM". */
object KlayLogger {
    @JvmStatic
    fun log(message: String) {
        Log.i("KlayVM", message)
    }
}
