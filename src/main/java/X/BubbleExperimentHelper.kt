package X

/** The nearby guide-bubble experiments; none is served, so each is off. */
object BubbleExperimentHelper {
    @JvmStatic
    fun isEnableBubbleV2(): Boolean = false

    /** The door-model scheme of the nearby tab's bubbles (non-groupon pages need it); off. */
    @JvmStatic
    fun isDoorModelNewSchemeEnabled(): Boolean = false

    /** The nearby guide bubble's experiment; off. */
    @JvmStatic
    fun isEnabled(): Boolean = false
}
