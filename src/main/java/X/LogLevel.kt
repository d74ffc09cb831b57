package X

/** The level of an Annie log record. */
enum class LogLevel {
    DEBUG,
    ERROR,
}
