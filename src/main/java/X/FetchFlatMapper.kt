/*
 * Maps any upstream value to a nearby feed page: the constructor's arguments form one
 * FetchRequest, run by a FetchTask as an Observable.
 */
package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** The Rx form of the nearby feed request: the page that FetchTask answers for these arguments. */
class FetchFlatMapper(
    private val model: NearbyFeedFetchModel,
    private val type: Int,
    private val pullType: Int,
    private val maxCursor: Long,
    private val minCursor: Long,
    private val count: Int,
    private val insertAwemeIds: String,
    private val insertType: Int,
    private val params: FetchParams,
) : Function<Int, ObservableSource<FeedItemList>> {
    /**
     * The Int only triggers the request; its value is ignored.
     */
    override fun apply(ignored: Int): ObservableSource<FeedItemList> {
        val request = FetchRequest(model, type, pullType, maxCursor, minCursor, count, insertAwemeIds, insertType, params)
        // fromCallable runs the task only on subscription; anything it throws reaches onError.
        return Observable.fromCallable(FetchTask(model, request, type))
    }
}
