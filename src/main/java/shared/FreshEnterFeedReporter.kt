package shared

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/**
 * The nearby feed's first-show report: whether "fresh_enter_feed_show" went out already, and the
 * params it carries (the nearby tab's page params).
 */
object FreshEnterFeedReporter {
    @JvmStatic
    var hasReportedFeedShow: Boolean = false

    @JvmStatic
    fun appendCommonParams(builder: EventMapBuilder) {
        NearbyPageInfos.get(NearbyPageType.TAB_NEARBY)?.getMobParams()?.let { builder.appendParam(it) }
    }
}
