package common

/** The search page's experiment of this name: off. */
object BackgroundExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
