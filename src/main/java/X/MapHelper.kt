package X

/** Reads a parameter or result map: a value by its key, or the first key in the map's order. */
object MapHelper {
    @JvmStatic fun <K, V> get(map: Map<K, V>?, key: K): V? = map?.get(key)

    @JvmStatic fun <K, V> firstKey(map: Map<K, V>?): K? = map?.keys?.firstOrNull()
}
