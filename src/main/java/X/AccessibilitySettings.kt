package X

/** The accessibility setting of the visual search mask; no settings reach this build, so it is off. */
object AccessibilitySettings {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
