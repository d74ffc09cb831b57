package X

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

/**
 * Called by activities at the start of onCreate, before the superclass: records when each activity
 * began to be created, so that its start-up time can be measured from there.
 */
object ActivityInitializer {

    private val createTimes: MutableMap<Activity, Long> = Collections.synchronizedMap(WeakHashMap())

    @JvmStatic fun initialize(activity: Activity) {
        createTimes[activity] = System.currentTimeMillis()
    }

    @JvmStatic fun init(activity: Activity) = initialize(activity)

    /** When the activity began to be created, or 0 when it did not pass through here. */
    @JvmStatic fun createTime(activity: Activity): Long = createTimes[activity] ?: 0L
}
