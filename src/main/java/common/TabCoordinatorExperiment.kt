package common

/** The search page's experiment of this name: off. */
object TabCoordinatorExperiment {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
