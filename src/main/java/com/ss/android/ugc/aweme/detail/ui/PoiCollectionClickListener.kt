package com.ss.android.ugc.aweme.detail.ui

import X.PoiCollectEvent
import android.view.View
import com.ss.android.ugc.aweme.utils.EventBusWrapper

/**
 * A click on the holder's POI collection card collects or un-collects the POI of the item on show
 * and tells the pages with a [PoiCollectEvent]. Items without a POI ignore the click.
 */
class PoiCollectionClickListener(private val holder: PoiCollectionVideoDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val poi = holder.aweme?.poiStruct ?: return
        poi.collectStatus = if (poi.isCollected) 0 else 1
        holder.collectionWidget?.bindPoi(poi)
        EventBusWrapper.post(PoiCollectEvent(poi))
    }
}
