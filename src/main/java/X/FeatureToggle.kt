package X

/** Whether the danmaku feature is on: a setting read once, off unless the settings turn it on. */
object FeatureToggle {
    @JvmField val setting: Lazy<Any?> = lazy { false }

    @JvmStatic
    fun isEnabled(): Boolean = setting.value == true
}
