package X

/**
 * The Dito error categories: reported at once, counted for statistics, or logged as a warning.
 */
enum class ErrorCategory2 : ErrorCategory {
    IMMEDIATELY, STATICS, WARNING;

    override val categoryName: String
        get() = name.lowercase()
}
