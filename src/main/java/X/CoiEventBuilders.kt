package X

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/** Builds the params of the POI page's COI feed card events. */
object CoiEventBuilders {

    /** The page's POI and where it was entered from, and the card's video. */
    private fun baseParams(card: CoiCardModel?, poiBundle: PoiBundle?): EventMapBuilder =
        EventMapBuilder.newBuilder()
            .appendParamIfNotNull("poi_id", poiBundle?.poiId)
            .appendParamIfNotNull("enter_from", poiBundle?.enterFrom)
            .appendParamIfNotNull("group_id", card?.aweme?.aid)

    /** The params of a card's show and click events: the base ones and the card's 1-based [order]. */
    @JvmStatic
    fun buildCardEvent(order: Int, card: CoiCardModel?, poiBundle: PoiBundle?): EventMapBuilder =
        baseParams(card, poiBundle).appendParam("order", order)

    /** The params of a two-column card's show and click events (as [buildCardEvent]). */
    @JvmStatic
    fun buildCardParams(order: Int, card: CoiCardModel?, poiBundle: PoiBundle?): EventMapBuilder =
        buildCardEvent(order, card, poiBundle)

    /** The params of a card's video play events: the base ones (the first commit passes "" as [extra]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun buildVideoParams(card: CoiCardModel?, poiBundle: PoiBundle?, extra: String?): EventMapBuilder =
        baseParams(card, poiBundle)

    /** The params of a click in a card's dislike panel, opened the way [enterMethod] tells. */
    @JvmStatic
    fun buildDislikeEvent(card: CoiCardModel?, poiBundle: PoiBundle?, enterMethod: String?): EventMapBuilder =
        baseParams(card, poiBundle).appendParamIfNotNull("enter_method", enterMethod)
}
