package common

/** The search page's experiment of this name: off. */
object SearchBusinessExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
