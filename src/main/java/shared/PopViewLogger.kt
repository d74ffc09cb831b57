package shared

import android.util.Log

/** The pop-view log of the app's own pop views: why one was skipped, under its caller's tag. */
object PopViewLogger {
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i("PopViewManager", "$tag: $message")
    }
}
