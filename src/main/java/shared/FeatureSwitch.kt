package shared

/** The search filter's new animation feature: off. */
object FeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
