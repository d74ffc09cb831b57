package X

/** What a dynamic card is made of: its items and its info. */
class DCardEnvelope {
    var items: List<DCardItem>? = null
    var info: DCardInfo? = null
}
