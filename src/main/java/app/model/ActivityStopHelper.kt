package app.model

import X.ActivityStopHook
import android.app.Activity

/**
 * Called by activities at the end of onStop; hands the activity to [ActivityStopHook].
 */
object ActivityStopHelper {

    @JvmStatic fun onStop(activity: Activity) = ActivityStopHook.onActivityStop(activity)

    @JvmStatic fun handleStop(activity: Activity) = onStop(activity)

    @JvmStatic fun onActivityStop(activity: Activity) = onStop(activity)
}
