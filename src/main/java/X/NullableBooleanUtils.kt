package X

/**
 * Reads a nullable Boolean, taking the default where it is null; also a nullable String, and a
 * Boolean written as text.
 */
object NullableBooleanUtils {
    @JvmStatic
    fun orDefault(default: Boolean, value: Boolean?): Boolean = value ?: default

    /** The text, or the default where it is null. */
    @JvmStatic
    fun orDefault(value: String?, default: String): String = value ?: default

    @JvmStatic
    fun resolve(default: Boolean, value: Boolean?): Boolean = value ?: default

    /** "true" or "false" (any case) as a Boolean; null for null or any other text. */
    @JvmStatic
    fun fromString(value: String?): Boolean? = when {
        value.equals("true", ignoreCase = true) -> true
        value.equals("false", ignoreCase = true) -> false
        else -> null
    }

    @JvmStatic
    fun booleanOrDefault(default: Boolean, value: Boolean?): Boolean = value ?: default

    @JvmStatic
    fun booleanToString(value: Boolean): String = value.toString()

    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun stringOrDefault(value: String?, default: String): String = value ?: default

    @JvmStatic
    fun intOrDefault(default: Int, value: Int?): Int = value ?: default
}
