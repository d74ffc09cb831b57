package shared

/** The Dito performance plug-ins' settings, a service; with none registered the plug-ins use their defaults. */
interface PerfConfig {
    /** Told when a plug-in takes the settings (a plug-in created anew). */
    fun reset()

    /** Whether the full report (every action's timing) is sent besides the summary. */
    val isFullStatsEnabled: Boolean

    /** The page stage the plug-ins report at. */
    fun phase(): PerfPhase?
}
