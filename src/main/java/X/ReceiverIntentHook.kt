package X

import android.content.Intent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The privacy hook put on the app's broadcast receivers: it counts the intent actions that they
 * get, so that unexpected broadcasts can be reported.
 */
object ReceiverIntentHook {
    private val actions = ConcurrentHashMap<String, AtomicInteger>()

    @JvmStatic
    fun checkIntent(intent: Intent?) {
        val action = intent?.action ?: return
        actions.getOrPut(action) { AtomicInteger() }.incrementAndGet()
    }

    /** How often receivers got the action. */
    @JvmStatic
    fun count(action: String): Int = actions[action]?.get() ?: 0
}
