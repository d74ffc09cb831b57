package shared

/** The search experiments by key: none is on here. */
object ExperimentHelper {
    @JvmStatic
    fun isEnabled(key: String): Boolean = false
}
