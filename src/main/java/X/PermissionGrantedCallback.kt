package X

import android.app.Activity

/** Runs when the activity's location permission is granted: the waiting collect pages load. */
class PermissionGrantedCallback(private val activity: Activity?) : Runnable {
    override fun run() = PermissionRequestQueue.finish(activity)
}
