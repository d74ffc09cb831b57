package X

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.ugc.aweme.dito.settings.DitoSettings

/**
 * The switches a Dito fragment reads, from the Dito settings (key "dito_settings") and the
 * server's settings keys; with none sent, each is its default.
 */
class DitoFragmentSettings(private val settings: DitoSettings) {

    /** Deferred page work is posted to the view model's handler rather than to the root view. */
    fun isPostEnabled(): Boolean = settings.optimizeRootPostRunnable

    /** An idle list at its top resets the page's scroll total to 0. */
    fun isScrollToTopOnIdle(): Boolean = settings.enableFixResetTotalScrollY

    /** A full-page popup keeps its float layer where it is, apart from the popup's moves. */
    fun isPopupFullPage(): Boolean = SettingsManager.getInstance().getBooleanValue("dito_popup_full_page", true)

    /** Retries of scrolls to a component run. */
    fun isOptionEnabled(): Boolean = SettingsManager.getInstance().getBooleanValue("dito_scroll_retry_enable", true)

    /** A component's page-tracking (BTM) params go into its Lynx card's data. */
    val btmServiceAvailable: Boolean
        get() = settings.enableBtmParamsToLynxData

    /** Cached component heights stop being applied once the page's first screen is shown. */
    val isObserverEnabled: Boolean
        get() = settings.disableUsePresetHeightCacheAfterFmp

    /** How long a cached component size stays valid, in ms (seven days unless the settings say otherwise). */
    val serverTimeOffset: Long
        get() = settings.presetSizeCachePeriod

    companion object {
        @JvmStatic
        fun load(): DitoFragmentSettings =
            DitoFragmentSettings(SettingsManager.getInstance().getValueSafely("dito_settings", DitoSettings::class.java, DitoSettings()))
    }
}
