package X

/**
 * Where a card sits in the feed: its index in the list and the offset of the module it belongs to.
 */
class CardPosition(var index: Int? = null, var offset: Int? = null)
