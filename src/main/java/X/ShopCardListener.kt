package X

import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct

/** Told by a nearby shop card's POI views of an action on the card ("long_press", ...), with the POI acted on. */
interface ShopCardListener {
    fun onCardAction(event: String, poiInfo: NearbyPoiInfoStruct?)
}
