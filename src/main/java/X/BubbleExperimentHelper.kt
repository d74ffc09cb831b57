package X

/** The nearby guide-bubble experiments; none is served, so each is off. */
object BubbleExperimentHelper {
    @JvmStatic
    fun isEnableBubbleV2(): Boolean = false

    /** The nearby guide bubble's experiment; off. */
    @JvmStatic
    fun isEnabled(): Boolean = false
}
