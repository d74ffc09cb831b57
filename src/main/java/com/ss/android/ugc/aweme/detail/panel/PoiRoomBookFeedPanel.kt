/*
 * Shows a room or ticket booking widget in the bottom bar of a POI detail video feed. After the
 * adapter finishes or a refresh returns, updateRoomBookWidget reveals the hidden container once,
 * adds a widget created for the feed params and feeds it the current item; onBindItem then
 * refreshes that widget with each item the feed binds. A PoiCollectEvent received on the main
 * thread updates the collect status of the current item, refreshes the widget and holder, and then
 * copies the status to every feed item sharing the same POI id.
 */
package com.ss.android.ugc.aweme.detail.panel

import X.PoiContentWidget
import X.PoiRoomBookFeedAdapter
import X.PoiCollectEvent
import X.PoiOnTouchListener
import X.ViewUtils2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolder
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.poi.PoiCreateInstanceImpl
import com.ss.android.ugc.lifeservices.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * poi详情页，订房订票feed Panel
 */
class PoiRoomBookFeedPanel : DetailFragmentPanel() {
    /**
     * Found by id in initViews and cast to LinearLayout; it stays null when the root view is null,
     * which stops updateRoomBookWidget.
     */
    var panelContainer: LinearLayout? = null

    /**
     * Set once the widget is added; onBindItem and onEvent refresh it only when it is a
     * PoiContentWidget.
     */
    var roomBookWidgetView: View? = null

    override fun initViews(view: View?) {
        super.initViews(view)
        if (view == null) return
        panelContainer = ViewUtils2.findViewById(R.id.feed_panel_container, view) as LinearLayout?
    }

    /**
     * Both this hook and onRefreshResult call updateRoomBookWidget; after the first success the
     * visible container makes later calls return early.
     */
    override fun onAdapterFinish() {
        super.onAdapterFinish()
        updateRoomBookWidget()
    }

    override fun onRefreshResult(result: List<Any?>?, isRetry: Boolean) {
        super.onRefreshResult(result, isRetry)
        updateRoomBookWidget()
    }

    override fun onBindItem(position: Int, aweme: Aweme?) {
        super.onBindItem(position, aweme)
        if (aweme !is Aweme) {
            return
        }
        val poiWidgetView = roomBookWidgetView
        // Widgets of other types are added but never refreshed per item.
        if (poiWidgetView is PoiContentWidget) {
            poiWidgetView.setupContent(aweme)
        }
    }

    fun updateRoomBookWidget() {
        // Builds only when bottom space is reserved and the container is exactly GONE; a null
        // container has null visibility and returns here.
        if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0 ||
            panelContainer?.visibility != View.GONE) {
            return
        }
        val aweme = getCurrentAweme() ?: return
        val panelContainer = panelContainer ?: return
        if (panelContainer.visibility == View.GONE) {
            panelContainer.visibility = View.VISIBLE
        }
        val roomBookWidget = PoiCreateInstanceImpl.getInstance()
            .getPoiRoomBookWidgetBottomView(context, feedParam)
        // The widget fills the container's width and takes its own height.
        this.panelContainer?.addView(roomBookWidget, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        roomBookWidgetView = roomBookWidget
        if (roomBookWidget is PoiContentWidget) {
            roomBookWidget.setupContent(aweme)
        }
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
        return PoiRoomBookFeedAdapter(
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


    /**
     * Runs on the main thread because it touches views and the shared feed list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBus: PoiCollectEvent) {
        val poiStruct = eventBus.poiStruct ?: return
        val aweme = getCurrentAweme()
        val poiStructContent = aweme?.poiStruct
        // This panel reads poiStruct, not simplePoiInfoStruct; the widget is refreshed only when
        // the current item has the same POI id as the event.
        if (aweme != null && poiStructContent != null && poiStructContent.poiId == poiStruct.poiId) {
            poiStructContent.collectStatus = poiStruct.collectStatus
            val holder = currentViewHolder
            (holder as? VideoViewHolder)?.apply {
                dataCenter?.put("update_collect_status", true)
            }
            (roomBookWidgetView as? PoiContentWidget)?.setupContent(aweme)
        }

        val awemeList = feedList
        if (awemeList == null || awemeList.isEmpty()) {
            return
        }
        // Copies the status to every loaded item with the same POI id, so an item bound later
        // already shows it; items without POI data are skipped.
        for (item in awemeList) {
            val itemPoiStruct = item.poiStruct
            itemPoiStruct?.let {
                if (it.poiId == poiStruct.poiId) {
                    it.collectStatus = poiStruct.collectStatus
                }
            }
        }
    }
}
