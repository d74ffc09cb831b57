package X

/** A nearby feed card event: its code (why a card was or was not inserted) and the card's type. */
class FeedEvent @JvmOverloads constructor(@JvmField val code: Int, @JvmField val cardType: Int? = null)
