package common

/** Null-safe reads of the loosely typed maps that Dito events carry. */
object DitoMapUtils {

    /** The value under [key], or null when the map is missing or is no map. */
    @JvmStatic
    fun opt(map: Any?, key: String): Any? = (map as? Map<*, *>)?.get(key)

    /** The string under [key], or null when the map is missing or the value is no string. */
    @JvmStatic
    fun getString(map: Any?, key: String): String? = opt(map, key) as? String
}
