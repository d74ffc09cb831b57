package shared

import com.bytedance.ies.abmock.SettingsManager
import com.ss.android.ugc.aweme.search.abtest.experiment.SearchHubbleVideoDetailSearchIconBlacklist

/** Reads the video detail search icon's blacklist setting, falling back to its default lists. */
class SearchIconBlacklistInitializer : () -> SearchHubbleVideoDetailSearchIconBlacklist.Config {
    override fun invoke(): SearchHubbleVideoDetailSearchIconBlacklist.Config =
        SettingsManager.getInstance().getValueSafely(
            "search_hubble_video_detail_search_icon_config",
            SearchHubbleVideoDetailSearchIconBlacklist.Config::class.java,
            SearchHubbleVideoDetailSearchIconBlacklist.DEFAULT,
        ) ?: SearchHubbleVideoDetailSearchIconBlacklist.DEFAULT
}
