package X

/**
 * Reads a nullable Boolean, taking the default where it is null.
 */
object NullableBooleanUtils {
    @JvmStatic
    fun orDefault(default: Boolean, value: Boolean?): Boolean = value ?: default

    @JvmStatic
    fun resolve(default: Boolean, value: Boolean?): Boolean = value ?: default
}
