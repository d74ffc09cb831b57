package X

/**
 * The level of a hybrid-framework log line.
 */
enum class HybridLogType {
    ERROR
}
