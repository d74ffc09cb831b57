package shared

import android.app.Activity

/** Whether an activity's search keyboard supports vision search: not here. */
object KeyboardUtils2 {
    @JvmStatic
    fun isSupported(activity: Activity): Boolean = false
}
