package X

/** The nearby guide-bubble experiments; none is served, so each is off. */
object BubbleExperimentHelper {
    @JvmStatic
    fun isEnableBubbleV2(): Boolean = false
}
