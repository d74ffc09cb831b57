package app.model

import X.ActivityInitializer
import android.app.Activity

/**
 * Called by activities at the start of onCreate, before the superclass; hands the activity to
 * [ActivityInitializer].
 */
object ActivityCreateHook {

    @JvmStatic fun beforeCreate(activity: Activity) = ActivityInitializer.initialize(activity)

    @JvmStatic fun hook(activity: Activity) = beforeCreate(activity)
}
