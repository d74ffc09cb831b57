package X

import android.app.Activity
import java.lang.ref.WeakReference

/** An activity was created (sent on the app's event bus). */
class ActCreateEvent(activity: Activity) {
    @JvmField
    val activity: WeakReference<Activity> = WeakReference(activity)
}
