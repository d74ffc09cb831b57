package X

import com.ss.android.ugc.aweme.feed.LogPbManager

/** The log_pb that an item's events carry. */
object LogPbUtils {
    /**
     * The log_pb stored for the item's request under the item's id, as JSON; "" when none is stored.
     * The rank is the item's place in its list and is not part of the log_pb.
     */
    @JvmStatic
    fun buildLogPb(rank: Int?, groupId: String?): String = LogPbManager.getInstance().getAwemeLogPb(groupId) ?: ""
}
