package common

import android.app.Activity
import android.view.View

object ViewContextHelper {
    /** The activity [view] is shown in, or null. */
    @JvmStatic
    fun activityOf(view: View): Activity? = X.ContextProvider.findActivity(view)
}
