package X

/**
 * How a Dito page error is reported: its category's name.
 */
interface ErrorCategory {
    val categoryName: String
}
