package X

import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Logs a feed search bar's show and click, with where it sits (the search position). */
object SearchTracker {
    @JvmStatic
    fun reportShow(aweme: Aweme?, searchFrom: String, position: String?) {
        MobClickHelper.onEventV3("search_bar_show", mapOf(
            "search_from" to searchFrom,
            "search_position" to position,
            "group_id" to aweme?.groupIdForMob,
            "is_ad" to if (aweme?.isAd == true) "1" else "0"))
    }

    @JvmStatic
    fun reportClick(searchFrom: String, position: String?) {
        MobClickHelper.onEventV3("search_bar_click", mapOf("search_from" to searchFrom, "search_position" to position))
    }
}
