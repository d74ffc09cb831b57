/*
 * Works as a no-argument function that reads the named setting through SettingsManager, with the
 * default as fallback, and substitutes the default when the read yields null.
 */
package shared

import com.bytedance.ies.abmock.SettingsManager
import com.ss.android.ugc.aweme.search.abtest.experiment.SearchHubbleVideoDetailSearchInputComponentBlacklist

/** Reads the video detail search input component's blacklist setting, falling back to its default lists. */
class SearchInputComponentBlacklistInitializer : () -> SearchHubbleVideoDetailSearchInputComponentBlacklist.Config {
    /**
     * The elvis operator substitutes the default when getValueSafely returns null.
     */
    override fun invoke(): SearchHubbleVideoDetailSearchInputComponentBlacklist.Config =
        SettingsManager.getInstance().getValueSafely(
            "search_hubble_video_detail_search_input_component_config",
            SearchHubbleVideoDetailSearchInputComponentBlacklist.Config::class.java,
            SearchHubbleVideoDetailSearchInputComponentBlacklist.DEFAULT,
        ) ?: SearchHubbleVideoDetailSearchInputComponentBlacklist.DEFAULT
}
