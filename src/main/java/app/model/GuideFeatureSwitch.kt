package app.model

/** Switch of the live-tab gesture guide's page callbacks; no experiment serves it, so it is off. */
object GuideFeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
