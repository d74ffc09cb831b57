package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.ugc.aweme.CommonAnchorStruct

/** Reads a comment-panel anchor's data from its context and struct. */
object CommentAnchorDataUtils {
    @JvmStatic
    fun getAweme(anchorContext: CommentAnchorContext): Aweme? = anchorContext.aweme

    @JvmStatic
    fun getEnterFrom(anchorContext: CommentAnchorContext): String? = anchorContext.enterFrom

    /** The anchor's trade-goods data; null for an anchor of another kind. */
    @JvmStatic
    fun getTradeGoodsLifeComment(anchorStruct: CommonAnchorStruct): TradeGoodsLifeComment? =
        anchorStruct.tradeGoodsLifeComment
}
