package com.ss.android.ugc.aweme.poi.ugc.ui

import X.PoiUgcItem
import android.content.Context
import android.util.AttributeSet
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import org.json.JSONObject

/** The dishes a rating recommends, joined with middle dots ('·'). */
class RateRecommendDish @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DmtTextView(context, attrs) {

    fun bindData(item: PoiUgcItem, poiBundle: PoiBundle?, poiDetail: PoiDetail?, mobParams: Map<String, String>) {
        text = item.recommendInfo?.dishes?.joinToString("·") { it.toString() } ?: ""
    }

    /** A dish's collect state changed elsewhere (a "poi_recommend_collect" broadcast); the row shows no collect state. */
    fun updateCollectState(params: JSONObject?) {
    }
}
