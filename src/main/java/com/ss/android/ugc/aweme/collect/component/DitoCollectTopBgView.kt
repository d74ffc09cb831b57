/*
 * Inflates one of two top background layouts, depending on the page key, then listens for
 * update_collect_top_bg messages that set the title view's top margin. The margin only grows,
 * because maxMargin keeps the largest value applied, and on POI collection tabs it is held at 0.
 */
package com.ss.android.ugc.aweme.collect.component

import X.DitoViewState
import X.ViewUtils2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.ugc.lifeservices.R
import org.json.JSONObject
import java.util.LinkedHashMap

class DitoCollectTopBgView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : BaseDitoView<DitoViewState>(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Starts at 0, so a message with a margin of 0 or less never changes the title.
     */
    var maxMargin = 0

    override fun onCreate() {
        super.onCreate()
        if (isPoiCollectTab()) {
            LayoutInflater.from(context).inflate(R.layout.bm9, this@DitoCollectTopBgView)
        } else {
            LayoutInflater.from(context).inflate(R.layout.bmb, this@DitoCollectTopBgView)
        }
        dataCenter.getLiveData<Any>(1, "update_collect_top_bg").observe(this@DitoCollectTopBgView) {
            it as JSONObject
            val pos = IntArray(2)
            ViewUtils2.getLocationInWindow(this@DitoCollectTopBgView, pos)
            val titleView = findCachedView(R.id.bpu)
            val titleTop = findCachedView(
                R.id.bpu
            )?.layoutParams as ViewGroup.MarginLayoutParams
            // With margins 20 then 10, the first message sets topMargin to 20 and the second
            // leaves it at 20. On a POI collection tab maxMargin stays 0, so every positive margin
            // sets topMargin to 0 again.
            if (maxMargin < JSONObjectProtectorUtils.getInt("margin", it)) {
                maxMargin = if (isPoiCollectTab()) 0 else JSONObjectProtectorUtils.getInt("margin", it)
                titleTop.topMargin = maxMargin
            }
            // The layout params are reapplied on every message, even when the margin did not
            // change.
            ViewUtils2.setLayoutParams(titleView, titleTop)
        }
    }

    /**
     * True for page_key poi_collection_tab or poi_collect_video_like_tab. This decides both which
     * layout is inflated and whether the margin is held at 0.
     */
    fun isPoiCollectTab(): Boolean {
        return ditoViewModel.getPageParams()["page_key"] == "poi_collection_tab" || ditoViewModel.getPageParams()["page_key"] == "poi_collect_video_like_tab"
    }

    // Only the title view (R.id.bpu) is ever cached and returned.
    fun findCachedView(id: Int): View? {
        var view = viewCache[R.id.bpu]
        if (view == null) {
            view = ViewUtils2.findViewById(R.id.bpu, this) ?: return null
            viewCache[R.id.bpu] = view
        }
        return view
    }
}
