package X

/** A group-buy page's feed list: the position of the card with an id, negative when it is not in the list. */
interface FeedListAdapter {
    fun getPosition(id: Int): Int
}
