/*
 * Empty-state view for the nearby feed. Its init inflates the layout and lifts the content above
 * the bottom tab bar when nearby is not in the main tab. It then fills the message with the
 * current tab name. Each time the view is made visible, it refreshes that text and reports show
 * events. The feed-show event is guarded by a shared flag on FreshEnterFeedReporter.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.ui

import shared.CallProxies
import shared.DisplayPosition
import shared.EventParamsBuilder
import shared.FreshEnterFeedReporter
import shared.NearbyEventKit
import shared.NearbyPageInfos
import shared.NearbyTabConfig

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.service.MainPageExperimentServiceImpl
import com.ss.android.ugc.lifeservices.R

open class NearbyEmptyView(context: Context) : RelativeLayout(context) {

    lateinit var contentLayout: RelativeLayout
    lateinit var titleView: TextView
    lateinit var emptyTextView: TextView

    init {
        val view = CallProxies.inflate(2131562378, LayoutInflater.from(getContext()), this, true)
        contentLayout = CallProxies.findViewById(R.id.lf5, view) as RelativeLayout
        // Bottom margin is the bottom tab height plus 52dp, converted to pixels; a 50dp tab at
        // density 3 gives (50 + 52) × 3 = 306 px. When nearby sits in the main tab, the margin is
        // 0.
        val bottomBarHeight = if (!MainPageExperimentServiceImpl.getInstance().isNearByInMainTab) {
            UIUtils.dip2Px(
                context,
                AdaptationManager.getInstance().getBottomTabHeightDp(context) + 52f
            ).toInt()
        } else {
            0
        }
        val layoutParams = contentLayout.layoutParams
        // Only margin-capable params receive the margin; other params are passed back unchanged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams: ViewGroup.MarginLayoutParams = layoutParams
            marginLayoutParams.bottomMargin = bottomBarHeight
        }
        CallProxies.setLayoutParams(contentLayout, layoutParams)
        titleView = CallProxies.findViewById(R.id.j1x, view) as TextView
        emptyTextView = CallProxies.findViewById(R.id.j_x, view) as TextView
        emptyTextView.text =
            getContext().getResources().getString(2131835255, NearbyTabConfig.tabName)
        CallProxies.setOnClickListener(emptyTextView, View.OnClickListener {
        })
        CallProxies.setOnClickListener(view, View.OnClickListener {
        })
    }

    /**
     * force must be non-null, since !! throws on null; true switches the title to white, false
     * keeps the default color.
     */
    open fun setForceDarkTheme(force: Boolean?) {
        var colorLightTitle = CallProxies.getColor(2131102293, getContext())
        if (force!!) {
            colorLightTitle = CallProxies.getColor(R.color.white, getContext())
        }
        (CallProxies.findViewById(R.id.j1x, this) as TextView).setTextColor(colorLightTitle)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // Text is rebuilt on every show, so a changed tab name appears without recreating the
            // view.
            emptyTextView.text =
                getContext().getResources().getString(2131835255, NearbyTabConfig.tabName)
        }
        if (visibility == View.VISIBLE) {
            // The flag lives on FreshEnterFeedReporter, so fresh_enter_feed_show is sent at most
            // once while that flag stays true, no matter how many times or from which instance the
            // view is shown.
            if (!FreshEnterFeedReporter.hasReportedFeedShow) {
                FreshEnterFeedReporter.hasReportedFeedShow = true
                val builder = EventMapBuilder.newBuilder()
                FreshEnterFeedReporter.appendCommonParams(
                    builder
                )
                NearbyEventKit().getKit().send(
                    "fresh_enter_feed_show",
                    builder.builder()
                )
            }
            // fresh_empty_show is sent on every VISIBLE call. It carries the nearby tab's mob
            // params, or none when no page info exists, plus the full-display position.
            val pageType = NearbyPageType.TAB_NEARBY
            val showPosition = DisplayPosition.FULL_DISPLAY
            val paramsBuilder = EventParamsBuilder()
            paramsBuilder.putAll(NearbyPageInfos.get(pageType)?.getMobParams() ?: HashMap())
            paramsBuilder.put("show_position", showPosition.mobValue())
            ETKit.Companion.sendEvent("fresh_empty_show", paramsBuilder.params)
        }
    }
}
