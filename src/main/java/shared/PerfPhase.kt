package shared

/** The page stage a performance plug-in reports at. */
enum class PerfPhase {
    FMP
}
