package X

/**
 * Map reads and writes with the key first or the map first, as callers write them: values by key,
 * a string value, a nested map.
 */
object MapUtils {

    @JvmStatic fun putParam(map: MutableMap<String, Any?>, key: String, value: Any?) {
        map[key] = value
    }

    @JvmStatic fun getValue(key: Any?, map: Map<*, *>?): Any? = map?.get(key)

    @JvmStatic fun <K, V> getOrNull(map: Map<K, V>?, key: K): V? = map?.get(key)

    /** The value as a string, or null when there is none. */
    @JvmStatic fun getString(map: Map<*, *>?, key: Any?): String? = map?.get(key)?.toString()

    /** The value when it is a HashMap, else null. */
    @JvmStatic fun getMap(key: Any?, map: Map<*, *>?): HashMap<*, *>? = map?.get(key) as? HashMap<*, *>
}
