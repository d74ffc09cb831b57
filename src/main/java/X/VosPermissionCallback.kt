package X

import android.app.Activity
import android.util.Log

/** Hears the answer to the microphone permission request made on [activity]. */
class VosPermissionCallback(val activity: Activity) {
    fun onResult(granted: Boolean) {
        Log.i("VosUiModule", "voice permission " + if (granted) "granted" else "denied")
    }
}
