package app.model

import com.bytedance.event.tag.core.EventTag
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.anchor.AnchorType

/** The params of a local-life anchor's event: the anchor's id and kind. */
class LifeAnchorEventParams(
    private val aweme: Aweme?,
    private val enterFrom: String?,
    private val anchorType: AnchorType,
    private val goods: TradeGoodsLifeComment?
) : EventTag.Params {
    override fun params(): Map<String, String> = linkedMapOf(
        "anchor_id" to (aweme?.commonAnchor?.basicInfo?.id ?: ""),
        "anchor_type" to anchorType.name
    )
}
