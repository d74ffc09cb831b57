package X

import android.content.Intent

/** Hands an activity result to the page's callback. */
object ActivityResultDispatcher {
    @JvmStatic
    fun dispatch(requestCode: Int, resultCode: Int, data: Intent?, callback: ActivityResultCallback) {
        callback.onActivityResult(requestCode, resultCode, data)
    }
}
