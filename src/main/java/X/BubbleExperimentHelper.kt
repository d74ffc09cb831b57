package X

/** The nearby guide bubble's experiment; no experiment settings reach this build, so it is off. */
object BubbleExperimentHelper {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
