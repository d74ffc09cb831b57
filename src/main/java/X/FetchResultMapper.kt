package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import io.reactivex.functions.Function

/** Checks a nearby feed page as the model's query type asks (a bad status or a refresh's block message fails it). */
class FetchResultMapper(
    private val model: NearbyFeedFetchModel,
    private val pullType: Int,
    private val type: Int,
) : Function<FeedItemList, FeedItemList> {
    override fun apply(data: FeedItemList): FeedItemList {
        NearbyFeedFetchModel.checkFetchResult(model.listQueryType, data)
        return data
    }
}
