package X

/**
 * Small helpers shared by the Dito page classes.
 */
object DitoPageUtils {

    /** True for a key that holds text (not null, not empty, not blank). */
    @JvmStatic
    fun hasValue(value: String?): Boolean = !value.isNullOrBlank()
}
