package shared

/**
 * The bind-mobile reminder experiment. No experiment server is here, so users stay in the control
 * group (off) unless a group is set.
 */
object RemindExperiment {
    @JvmStatic
    @Volatile
    var enabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
