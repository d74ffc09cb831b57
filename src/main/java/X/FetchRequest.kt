package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel

/** One nearby feed request as the fetch model makes it: cursors, count, ids to put first and the caller's params. */
class FetchRequest(
    @JvmField val model: NearbyFeedFetchModel,
    @JvmField val type: Int,
    @JvmField val pullType: Int,
    @JvmField val maxCursor: Long,
    @JvmField val minCursor: Long,
    @JvmField val count: Int,
    @JvmField val insertAwemeIds: String,
    @JvmField val insertType: Int,
    @JvmField val params: FetchParams,
)
