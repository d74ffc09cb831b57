package X

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The registry ids of the dynamic pop views still under way: an id is added when its pop view is
 * set up and removed when that pop view ends (dismissed, failed or ignored).
 */
object DynamicPopHelper {
    private val ids = CopyOnWriteArraySet<String>()

    @JvmStatic
    fun add(id: String) {
        ids.add(id)
    }

    @JvmStatic
    fun remove(id: String) {
        ids.remove(id)
    }

    @JvmStatic
    operator fun contains(id: String): Boolean = ids.contains(id)
}
