package X

/**
 * Which version of the cube load timings a context reports.
 */
enum class TimingVersion {
    V1, V2
}
