package X

/** The nearby feed's experiment that leaves out ad, op and POI cards; no experiments are served, so off. */
object ExperimentFlagHelper {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
