package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Runs a nearby feed request and answers its page, checked (NearbyFeedFetchModel.checkFetchResult).
 * The request goes through the nearby feed api (bizmodule.fullfeed.api.NearbyFeedApi), which is out
 * of the build, so every request fails as offline (an IOException).
 */
class FetchTask(
    @JvmField val model: NearbyFeedFetchModel,
    @JvmField val request: FetchRequest,
    @JvmField val type: Int,
) : Callable<FeedItemList> {
    override fun call(): FeedItemList {
        FeedTimingStats.fetchStartTime = System.currentTimeMillis()
        throw IOException("no nearby feed api in this build (type $type, pull ${request.pullType})")
    }
}
