/*
 * Base for COI feed cards that binds card data and sends show, click, ad and dislike events.
 * onCreate reads the POI bundle from extras, sets up the layout and adds the subclass's root view;
 * onBindData stores the model's card data and calls the subclass's refreshData. Attaching to the
 * window sends a show event plus two ad show events, and handleCardClick runs the given action
 * before sending a click event and two ad click events. Every event reads data and poiBundle, so
 * it reflects the last bind and carries empty fields before any bind.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.coi

import X.AdEventHelper
import X.CoiCardModel
import X.CoiDitoViewModel
import X.CoiEventBuilders
import X.EnterPoiDetailAction
import X.ViewUtils2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle

abstract class AbsCoiFeedView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseDitoView<CoiDitoViewModel>(context, attrs, defStyleAttr) {

    var data: CoiCardModel? = null
    var poiBundle: PoiBundle? = null
    /**
     * Built once at construction from the context and this view.
     */
    val enterPoiDetail: () -> Unit = EnterPoiDetailAction(context, this)
    /**
     * Read on each click, so a subclass may change it between clicks.
     */
    abstract var cardClickEventName: String
    abstract var coiStyle: String?
    abstract val root: View

    final override fun onBindData() {
        super.onBindData()
        (model?.cardData as CoiCardModel?)?.let {
            data = it
            refreshData()
        }
    }

    override fun onCreate() {
        super.onCreate()
        poiBundle = ditoViewModel.extras["poi_bundle"] as? PoiBundle
        ViewUtils2.initLayout(this)
        // The root is read here, so the subclass must be able to supply it by the time onCreate
        // runs.
        addView(root)
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The event gets position + 1, so position 0 is sent as 1.
        val param = CoiEventBuilders.buildCardEvent(position + 1, data, poiBundle).apply {
            coiStyle?.let { appendParam("coi_style", it) }
        }.builder()
        ETKit.sendEvent("poi_coi_card_show", param)
        // AD事件
        sendCardEvent("show")
        sendCardEvent("poi_point_show")
    }

    /**
     * Differs from sendAdEvent only in the "poi_card" argument; missing card info sends empty
     * strings.
     */
    fun sendCardEvent(label: String) {
        val cardInfo = data?.cardInfo
        AdEventHelper.send(
            "poi_ad", label, "poi_card",
            cardInfo?.name.orEmpty(), cardInfo?.subTitle.orEmpty(), "",
            cardInfo?.id.orEmpty()
        )
    }

    fun sendAdEvent(label: String) {
        val cardInfo = data?.cardInfo
        AdEventHelper.send(
            "poi_ad", label, "poi_name",
            cardInfo?.name.orEmpty(), cardInfo?.subTitle.orEmpty(), "",
            cardInfo?.id.orEmpty()
        )
    }

    /**
     * The label goes in as action_type; the event is always sent as coi_dislike_panel_click
     * whatever eventName is.
     */
    fun sendDislikeEvent(eventName: String, label: String) {
        val event = CoiEventBuilders.buildDislikeEvent(data, poiBundle, eventName).apply {
            appendParam("action_type", label)
        }
        ETKit.sendEvent("coi_dislike_panel_click", event.builder())
    }

    abstract fun refreshData()

    /**
     * The action runs first, so the events read data and poiBundle as they stand after it.
     */
    fun handleCardClick(area: String, action: () -> Unit) {
        action()
        val eventName = cardClickEventName
        CoiEventBuilders.buildCardEvent(position + 1, data, poiBundle).apply {
            appendParam("click_area", area)
            coiStyle?.let { appendParam("coi_style", it) }
        }.builder().let {
            ETKit.sendEvent(eventName, it)
        }
        // AD事件
        sendAdEvent("realtime_click")
        sendAdEvent("poi_point_click")
    }
}
