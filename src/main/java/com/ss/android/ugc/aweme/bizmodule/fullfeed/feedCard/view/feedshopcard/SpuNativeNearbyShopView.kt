package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard

import common.ShopCardListener

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct

/**
 * The SPU shop card's nearby shops, one line each with the shop's name. A tap on a line tells the
 * listener the name shown and that shop.
 */
class SpuNativeNearbyShopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var listener: ShopCardListener? = null

    init {
        orientation = VERTICAL
    }

    fun bind(pois: List<NearbyPoiInfoStruct>?) {
        removeAllViews()
        pois.orEmpty().forEach { poi ->
            val line = TextView(context)
            val name = poi.poiName().orEmpty()
            line.text = name
            line.setOnClickListener { listener?.onShopCardInfoClickedOrLongPressed(name, poi) }
            addView(line)
        }
    }
}
