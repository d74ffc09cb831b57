package util

/** Puts one value of a log or request parameter map. */
object MapHelper {
    @JvmStatic fun <K, V> put(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)
}
