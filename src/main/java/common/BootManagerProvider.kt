package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.util.WeakHashMap

/** The launch boot manager of each live activity; none for an activity that is finishing or gone. */
object BootManagerProvider {
    private val managers = WeakHashMap<FragmentActivity, LaunchBootManager>()

    @JvmStatic
    fun getManager(activity: FragmentActivity): LaunchBootManager? {
        if (activity.isFinishing || activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return null
        }
        synchronized(managers) {
            return managers.getOrPut(activity) { LaunchBootManager(activity) }
        }
    }
}
