package X

import com.bytedance.ies.abmock.SettingsManager

/**
 * The Dito pages' switches and sizes from the server's settings; with none sent, each is its
 * default.
 */
class DitoConfigManager private constructor() {

    /** How many items from the list's end a load of more starts. */
    fun getRefreshThreshold(): Int = SettingsManager.getInstance().getIntValue("dito_refresh_threshold", 5)

    /** How many components below the screen are made ahead. */
    fun getPreloadCount(): Int = SettingsManager.getInstance().getIntValue("dito_preload_count", 2)

    /** How many pages are kept in the page cache. */
    fun getCacheSize(): Int = SettingsManager.getInstance().getIntValue("dito_cache_size", 10)

    /** Whether each component's statistics (the component statics plug-in) are reported. */
    fun isComponentStaticsEnabled(): Boolean =
        SettingsManager.getInstance().getBooleanValue("dito_component_statics_enable", false)

    companion object {
        private val INSTANCE = DitoConfigManager()

        @JvmStatic
        fun getInstance(): DitoConfigManager = INSTANCE

        /** The pages' Lynx prefetch settings (none when the server sent none). */
        @JvmStatic
        fun getSetting(): DitoLynxPrefetchSettings =
            SettingsManager.getInstance().getValueSafely("dito_lynx_prefetch", DitoLynxPrefetchSettings::class.java, null)
                ?: DitoLynxPrefetchSettings()

        /** Whether pages leave space for their stuck components (read once, when first asked). */
        @JvmField
        val stickSpaceLazy: Lazy<Boolean> = lazy {
            SettingsManager.getInstance().getBooleanValue("dito_stick_space_enable", true)
        }
    }
}
