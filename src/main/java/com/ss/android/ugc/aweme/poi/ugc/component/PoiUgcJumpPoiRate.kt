/*
 * A Dito view for a jump button in the POI rating flow, inflated in onCreate with a
 * PoiRateBackground drawable and a click listener. onBindData copies text from the model onto the
 * button. onCompleteShow reports a show event once per instance, using the mob params of the
 * PoiBundle read from the view model's temporary data in onCreate.
 */
package com.ss.android.ugc.aweme.poi.ugc.component

import X.PoiRateBackground
import X.PoiUgcJumpModel
import X.PoiUgcTextModel
import X.StringUtils
import X.ViewUtils

import Y.PoiUgcClickListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bytedance.commerce.base.drawable.buildDrawable
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.lifeservices.R

class PoiUgcJumpPoiRate : BaseDitoView<PoiUgcJumpModel> {

    /**
     * Caches looked-up views, so repeated lookups skip searching the view tree.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var poiBundle: PoiBundle? = null

    /**
     * Limits the show event to the first complete show of this instance.
     */
    private var eventSent = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }

    override fun onCreate() {
        super.onCreate()
        // Null when the temporary data has no PoiBundle under "poi_bundle", in which case the show
        // event carries no bundle params.
        poiBundle = ditoViewModel.getTemporaryData()["poi_bundle"] as? PoiBundle
        // layout resource of the jump button
        addView(ViewUtils.inflate(2131562878, LayoutInflater.from(context), this, false))
        val countBg = PoiRateBackground(this)
        getViewById(R.id.ety)!!.background =
                buildDrawable(countBg)
        ViewUtils.setClickListener(getViewById(R.id.ety), PoiUgcClickListener(this, 102))
    }

    override fun onBindData() {
        super.onBindData()
        // The text is applied only when it is non-blank; otherwise the inflated layout's text
        // remains.
        if (StringUtils.hasText((model?.data as PoiUgcTextModel?)?.getText())) {
            (model?.data as PoiUgcTextModel?)?.getText()?.let { text ->
                (getViewById(R.id.ety) as TextView).text = text
            }
        }
    }

    override fun onCompleteShow() {
        super.onCompleteShow()
        if (eventSent) {
            return
        }
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam(poiBundle?.ugcMobParams)
        val paramMap = builder.builder()
        ETKit.sendEvent("show_related_poi_comment_bottom_btn", paramMap)
        eventSent = true
    }

    private fun getViewById(id: Int): View? {
        return viewCache[R.id.ety]
            ?: ViewUtils.findViewOf<View?>(R.id.ety, this)?.also {
                viewCache[R.id.ety] = it
            }
    }

}
