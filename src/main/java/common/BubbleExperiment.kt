package common

/** The search page's experiment of this name: off. */
object BubbleExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
