/*
 * Drives the bottom bar of a POI ranking video feed inside a detail panel. Once the feed adapter
 * finishes or a refresh returns, updateBottomCollectView reveals the hidden container, adds a
 * collect view and finds the service button, then bindCollectView and bindServiceButton fill them
 * from an Aweme's simplePoiInfoStruct. onBindItem repeats both binds for each item the feed binds,
 * so the bar follows the video on screen. Collect-status changes arriving as PoiCollectEvent on
 * the main thread are copied into the current item's POI data and pushed back to the collect view.
 * collectView, serviceButtonView and collectViewModel are created lazily and shared, so a bind
 * that runs before the bar is built only touches the parts that already exist.
 */
package com.ss.android.ugc.aweme.detail.panel

import X.PoiCollectEvent
import X.PoiBoolUtils
import X.PoiOnTouchListener
import X.PoiRankFeedAdapter
import X.PoiRankPageChangeListener
import X.PoiServiceFactory
import X.ViewUtils2

import Y.PoiServiceClickListener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.bytedance.commerce.base.dimens.dp
import com.bytedance.commerce.base.res.getDrawable
import com.bytedance.commerce.base.string.isNotNullOrEmpty
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.JsonParser
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolder
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.poi.PoiCreateInstanceImpl
import com.ss.android.ugc.aweme.poi.PoiMobServiceImpl
import com.ss.android.ugc.aweme.poi.PoiServiceImpl
import com.ss.android.ugc.aweme.poi.model.PoiStruct
import com.ss.android.ugc.aweme.poi.service.IPoiService
import com.ss.android.ugc.lifeservices.R

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * poi详情页，榜单feed Panel
 */
class PoiRankFeedPanel : DetailFragmentPanel() {
    /**
     * The lazy holder is exposed so other code can check whether the service was created; the
     * factory runs only on the first read of poiService below.
     */
    val poiServiceLazy = lazy {
        PoiServiceFactory().invoke()
    }
    val poiService : IPoiService by poiServiceLazy

    /**
     * Looked up in initViews; it stays null when the root view is null, and then
     * updateBottomCollectView never builds the bar.
     */
    var panelContainer: View? = null
    /**
     * Built and added to panelContainer by updateBottomCollectView; while it is null,
     * bindCollectView skips the binding and the collect event only forwards null to the service.
     */
    var collectView: View? = null
    var serviceButtonView: DmtTextView? = null//服务商详情入口

    /**
     * Created once, on the first bindCollectView call, and reused for every later bind of this
     * panel.
     */
    var collectViewModel: ViewModel? = null

    override fun initViews(view: View?) {
        super.initViews(view)
        panelContainer = view?.let { ViewUtils2.findViewById(R.id.feed_panel_poi_rank_container, it) }
    }

    /**
     * Both this hook and onRefreshResult try to build the bar; the guards in
     * updateBottomCollectView make every call after the first successful one return early.
     */
    override fun onAdapterFinish() {
        super.onAdapterFinish()
        updateBottomCollectView()
    }

    override fun onRefreshResult(result: List<Any?>?, isRetry: Boolean) {
        super.onRefreshResult(result, isRetry)
        updateBottomCollectView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageChangeListener = PoiRankPageChangeListener(this)
        // The listener is attached only if the base class has already created viewPager; otherwise
        // no page-change callbacks are delivered.
        this.viewPager?.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * 在搜索参数中补充当前作品id
     */
    fun buildSearchParams(): String {
        // Returns an empty string when searchParams is null or empty. Otherwise asJsonObject
        // requires the text to parse to a JSON object; the panel's aweme id is added to it, e.g.
        // {"q":"a"} becomes {"q":"a","list_item_id":"<aid>"}.
        feedParam.searchParams?.let {
            if (it.isNotNullOrEmpty()) {
                val json = GsonProtectorUtils.parseString(JsonParser(), it).asJsonObject
                json.addProperty("list_item_id", aweme.aid)
                return json.toString()
            }
        }
        return ""
    }

    /**
     * 绑定feedView 收藏View
     */
    fun bindCollectView(poiStruct: SimplePoiInfoStruct, aweme: Aweme) {

        // The view model is built from the fragment on the first call only, so repeated binds
        // share the same collect state holder.
        if (collectViewModel == null) {
            collectViewModel = PoiCreateInstanceImpl.getInstance()
                .createPoiCollectViewModel(fragment)
        }

        val struct = PoiStruct().apply {
            this.poiId = poiStruct.poiId
            // The boolean collected flag is mapped to the integer status the service expects:
            // collected gives 1, anything else 0.
            this.collectStatus = if (poiStruct.isCollected()) 1 else 0
        }

        val map = HashMap<String, String>()
        map["enter_from"] = feedParam.eventType
        map["is_important_poi"] = PoiBoolUtils.boolToString(poiStruct.isImportantPoi)

        // Nothing is bound until updateBottomCollectView has created collectView; collectViewModel
        // is non-null here because it was assigned above.
        collectView?.let {
            poiService.bindCollectRankViewData(it, aweme, feedParam, poiStruct, struct, map, collectViewModel!!)
        }
    }

    fun updateBottomCollectView() {
        // No bottom space reserved means there is nowhere to show the bar, so nothing is built.
        if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0) {
            return
        }

        // Proceeds only while the panel is visible and the container exists and is exactly GONE; a
        // null container yields a null visibility and returns here. Because the container is made
        // visible below, later calls stop here unless it is hidden again, so the bar is built at
        // most once per hidden state.
        if (!isPanelVisible || panelContainer?.visibility != View.GONE) {
            return
        }

        val aweme = getCurrentAweme() ?: return

        if (panelContainer?.visibility == View.GONE) {
            panelContainer?.visibility = View.VISIBLE
        }

        if (panelContainer != null) {
            collectView = PoiCreateInstanceImpl.getInstance()
                .createRankFeedBottomCollectView(context)

            // A width of 0 with weight 1 lets a horizontal LinearLayout give the collect view
            // whatever width its other children leave; 40.dp converts the height to pixels.
            val llLayoutParams = LinearLayout.LayoutParams(0, 40.dp)
            llLayoutParams.weight = 1F
            collectView?.let { ViewUtils2.setLayoutParams(it, llLayoutParams) }
            collectView?.background = getDrawable(2131232956)
            (panelContainer as? LinearLayout)?.addView(collectView)

            // The service button is part of the container's own layout, found by id rather than
            // created.
            serviceButtonView = panelContainer?.let {
                ViewUtils2.findViewById(R.id.feed_panel_poi_rank_service_btn, it) as DmtTextView?
            }

            // 收藏数据取自面板的作品，服务入口取自当前作品
            val simplePoiStruct = this.aweme.simplePoiInfoStruct
            // Without POI data on the panel's aweme the collect view is added but left unbound;
            // the service button is still bound from the current item.
            if (simplePoiStruct != null) {
                bindCollectView(simplePoiStruct, aweme)
            }
            bindServiceButton(aweme)
        }
    }

    /**
     * Called per bound feed item, so both bar parts are rebound with that item's data; a null item
     * leaves the bar unchanged.
     */
    override fun onBindItem(position: Int, aweme: Aweme?) {
        super.onBindItem(position, aweme)
        if (aweme !is Aweme) {
            return
        }
        val simplePoiStruct = aweme.simplePoiInfoStruct

        simplePoiStruct?.let {
            bindCollectView(simplePoiStruct, aweme)
        }
        bindServiceButton(aweme)
    }

    fun bindServiceButton(aweme: Aweme) {

        // Does nothing until updateBottomCollectView has found the button.
        val sButtonView = serviceButtonView ?: return

        val simpleStruct = aweme.simplePoiInfoStruct

        //不展示服务商入口逻辑
        if (simpleStruct?.serviceButtonStruct == null ||
            simpleStruct.serviceButtonStruct?.buttonType == 0) {
            // A missing struct or buttonType 0 hides the button, so stale text or a click listener
            // from an earlier item is not shown.
            sButtonView.visibility = View.GONE
            return
        }

        sButtonView.visibility = View.VISIBLE

        val serviceButtonStruct = simpleStruct.serviceButtonStruct

        sButtonView.text = serviceButtonStruct?.title

        //trackerSession 兜底生成逻辑
        if (feedParam.poiFeedParam?.trackSession == null ||
            feedParam.poiFeedParam?.trackSession?.isEmpty() == true) {
            // Only fills the session when it is null or empty and poiFeedParam exists; the
            // generated value is stored on feedParam, so later binds reuse it.
            feedParam.poiFeedParam?.trackSession = PoiServiceImpl.getInstance().generateTrackSession()
        }

        //请求跳转
        val pageParams = PoiCreateInstanceImpl.getInstance().getPoiEnterServicePage(
            serviceButtonStruct?.buttonType ?: 0,
            poiService.buildPoiEnterPageParams(aweme, this.context,
                feedParam.poiFeedParam?.trackSession, feedParam)
        )
        //曝光打点
        val currentPoiStruct = getCurrentAweme()?.simplePoiInfoStruct
        // The show event runs on every bind that displays the button, and reads the POI of the
        // current item, which can differ from the aweme argument.
        val mobService = PoiMobServiceImpl.getInstance()
        val eventBuilder = EventMapBuilder.newBuilder()
        eventBuilder.appendParam("enter_from", feedParam.eventType)
        eventBuilder.appendParam("search_params", buildSearchParams())
        eventBuilder.appendParamIfNotNull("scene", feedParam.scene)
        eventBuilder.appendParam("poi_id", currentPoiStruct?.poiId)
        mobService.sendPoiEvent(currentPoiStruct, "service_btn_show", eventBuilder)

        // The listener receives the page params computed above, so each bind replaces the earlier
        // click target.
        ViewUtils2.setOnClickListener(sButtonView, PoiServiceClickListener(sButtonView, this, pageParams, aweme, 0))
    }

    override fun createAdapter(
        context: Context,
        from: LayoutInflater,
        event: OnInternalEventListener<VideoEvent>,
        feedContext: IFeedContext,
        fragment: Fragment,
        touchListener: View.OnTouchListener,
        basePageParams: BaseFeedPageParams,
        baseHandlePlay: IHandlePlay
    ): AbstractFeedAdapter {

       // The casts assume the panel passes itself as listener, feed context and play handler, and
       // a PoiOnTouchListener; other types throw ClassCastException.
       return PoiRankFeedAdapter(
            context,
            from,
            event as BaseListFragmentPanel,
            feedContext as BaseListFragmentPanel,
            fragment,
            touchListener as PoiOnTouchListener,
            basePageParams,
            baseHandlePlay as BaseListFragmentPanel
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: PoiCollectEvent) {
        // The event is ignored unless it carries a POI, there is a current item with POI data, and
        // both POI ids match.
        val poiStruct = eventBus.poiStruct ?: return
        val currentAweme = getCurrentAweme() ?: return
        val simplePoiInfo = currentAweme.simplePoiInfoStruct ?: return
        if (simplePoiInfo.poiId != poiStruct.poiId) {
            return
        }
        simplePoiInfo.setCollectStatus(poiStruct.collectStatus)
        // The service refreshes the collect view with the updated struct and the panel's aweme,
        // not the current item.
        poiService.updateRankCollectEventBus(collectView, simplePoiInfo, aweme)

        val holder = currentViewHolder
        if (holder is VideoViewHolder) {
            // Flags the visible holder's data center so its own widgets pick up the new collect
            // status.
            holder.dataCenter?.put("update_collect_status", true)
        }
    }
}
