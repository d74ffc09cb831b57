package common

import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct

/** The nearby shop card's listener as the SPU shop card names it: an action with the text acted on and its POI. */
interface ShopCardListener : X.ShopCardListener {
    fun onShopCardInfoClickedOrLongPressed(text: String, poi: NearbyPoiInfoStruct?)

    override fun onCardAction(event: String, poiInfo: NearbyPoiInfoStruct?) = onShopCardInfoClickedOrLongPressed(event, poiInfo)
}
