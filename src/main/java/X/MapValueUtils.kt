package X

/** Typed reads of loosely typed maps. */
object MapValueUtils {
    /** The value under [key] as a string (a non-string value by its text), or null. */
    @JvmStatic
    fun getString(map: Map<String, *>?, key: String): String? = map?.get(key)?.toString()
}
