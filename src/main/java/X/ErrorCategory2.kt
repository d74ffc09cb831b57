package X

/**
 * The Dito error categories, from the least to the most serious: logged as a warning, counted for
 * statistics, or reported at once. The reporters compare them by this order (a warning is the
 * lowest and is not sent as an error).
 */
enum class ErrorCategory2 : ErrorCategory {
    WARNING, STATICS, IMMEDIATELY;

    override val categoryName: String
        get() = name.lowercase()
}
