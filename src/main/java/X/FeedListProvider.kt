package X

/** Finds a group-buy page's feed list. */
class FeedListProvider {
    fun getFeedList(host: GrouponHost): FeedListAdapter? = host.getFeedList()

    companion object {
        @JvmField
        val instance = FeedListProvider()
    }
}
