package shared

import android.app.Activity

/**
 * Warms up the nearby page's layouts on the main activity. The first commit shows nothing of what a
 * warm-up builds, so it does nothing.
 */
object Navigator {
    @JvmStatic
    fun warmUp(activity: Activity, layouts: List<Int>) {
    }
}
