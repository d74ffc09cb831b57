package X

import android.app.Activity

/** Runs when the activity's location permission is refused: the waiting collect pages load all the same. */
class PermissionDeniedCallback(private val activity: Activity?) : Runnable {
    override fun run() = PermissionRequestQueue.finish(activity)
}
