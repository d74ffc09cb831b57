package X

/** Lenient reading of an extra as a boolean. */
object BooleanUtils {
    /**
     * A Boolean is itself; a number is true when not 0; a string "true"/"false" (any case) or a
     * number in text; anything else, or null, gives null.
     */
    @JvmStatic
    fun toBooleanOrNull(value: Any?): Boolean? = when (value) {
        null -> null
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        is String -> when {
            value.equals("true", ignoreCase = true) -> true
            value.equals("false", ignoreCase = true) -> false
            else -> value.trim().toDoubleOrNull()?.let { it != 0.0 }
        }
        else -> null
    }
}
