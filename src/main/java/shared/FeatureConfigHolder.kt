package shared

/** Whether the nearby page's views are warmed up at boot (settings; off here). */
object FeatureConfigHolder {
    @JvmField
    val config: Lazy<Config> = lazy { Config(false) }

    class Config(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }
}
