package X

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Called by activities at the end of onStop: remembers the activity that stopped last and passes it
 * to the listeners that parts of the app register.
 */
object ActivityStopHook {

    fun interface Listener {
        fun onActivityStop(activity: Activity)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @Volatile
    private var lastStopped: WeakReference<Activity>? = null

    @JvmStatic fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    @JvmStatic fun onActivityStop(activity: Activity) {
        lastStopped = WeakReference(activity)
        for (listener in listeners) {
            listener.onActivityStop(activity)
        }
    }

    @JvmStatic fun hook(activity: Activity) = onActivityStop(activity)

    @JvmStatic fun lastStoppedActivity(): Activity? = lastStopped?.get()
}
