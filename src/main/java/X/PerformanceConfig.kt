package X

/**
 * The Dito pages' performance-statistics switches, a service looked up through [DitoServiceHub]
 * (none is registered in the app, so the performance plug-ins are not installed).
 */
interface PerformanceConfig {
    /** Whether the performance plug-ins are installed at all. */
    fun enable(): Boolean

    /** The total cost (ms) a chain must pass to be reported. */
    fun getChainCostThreshold(): Long

    /** The cost (ms) a node must pass to be reported. */
    fun getNodeCostThreshold(): Long

    /** Prepares the detail (per-call) records. */
    fun initDetail()

    /** The stage at which collecting stops, or null to collect for the page's whole life. */
    fun getLoadStage(): LoadStage2?
}
