package X

import java.util.concurrent.ConcurrentHashMap

/** The dynamic pop-view tasks whose views have loaded, by key; dropped when a load fails or times out. */
object TaskRegistry {
    @JvmField
    val tasks: MutableMap<String, TaskEntry> = ConcurrentHashMap()

    @JvmStatic
    fun remove(key: String?): TaskEntry? = key?.let { tasks.remove(it) }
}
