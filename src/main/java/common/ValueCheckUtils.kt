package common

/** Checks of loosely typed values. */
object ValueCheckUtils {
    /** Whether [map] holds anything. */
    @JvmStatic
    fun isValid(map: Map<*, *>?): Boolean = !map.isNullOrEmpty()
}
