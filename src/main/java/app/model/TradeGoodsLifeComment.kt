package app.model

/** The trade-goods data of a comment-panel anchor: its tags. */
class TradeGoodsLifeComment(val tradeGoodsCommentAnchorTags: TradeGoodsCommentAnchorTags?)

/** The tags of a trade-goods comment anchor: the schema it opens and its stand data (the BTM context). */
class TradeGoodsCommentAnchorTags(
    private val schemaInfo: SchemaInfo?,
    private val standData: String? = null
) {
    fun schemaInfo(): SchemaInfo? = schemaInfo

    fun standData(): String? = standData

    /** The schema an anchor opens. */
    class SchemaInfo(private val schemaUrl: String?) {
        fun schemaUrl(): String? = schemaUrl
    }
}
