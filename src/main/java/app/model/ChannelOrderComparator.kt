/*
 * Orders share channels by their index in the configured list. A channel missing from the list
 * gets rank 100, and a null or empty list makes every pair compare equal.
 */
package app.model

import com.ss.android.ugc.aweme.sharer.Channel

class ChannelOrderComparator(val channelOrder: List<ShareChannelItem>?) :
    Comparator<Channel> {
    override fun compare(lhs: Channel, rhs: Channel): Int {
        if (channelOrder.isNullOrEmpty()) {
            return 0
        }

        val lhsOrder = channelOrder.indexOfFirst { it.channelKey() == lhs.key() }.takeIf { it != -1 } ?: 100
        val rhsOrder = channelOrder.indexOfFirst { it.channelKey() == rhs.key() }.takeIf { it != -1 } ?: 100
        return lhsOrder - rhsOrder
    }
}
