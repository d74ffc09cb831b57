package common

/** The marks a trace span can carry. */
enum class TraceEvent2 {
    BEGIN,
}
