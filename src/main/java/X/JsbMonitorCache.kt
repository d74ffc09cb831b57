package X

import java.util.concurrent.ConcurrentHashMap

/**
 * Invoke/callback report data of payment JS bridge calls, by container id and then by call.
 */
object JsbMonitorCache {
    @JvmField
    val cache: MutableMap<String, LinkedHashMap<String, Pair<Map<String, String>, Map<String, String>>>> = ConcurrentHashMap()
}
