package X

import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Logs a feed search bar's show and click under the event name its caller gives (every first-commit
 * call gives "related_search"; no separate show or click name appears there), with the bar's search
 * position and, for a show, the item the bar sits under, keyed as the bar's trending events key them.
 */
object SearchTracker {
    @JvmStatic
    fun reportShow(aweme: Aweme?, eventName: String, position: String?) {
        MobClickHelper.onEventV3(eventName, mapOf("search_position" to position, "enter_group_id" to aweme?.groupId))
    }

    @JvmStatic
    fun reportClick(eventName: String, position: String?) {
        MobClickHelper.onEventV3(eventName, mapOf("search_position" to position))
    }
}
