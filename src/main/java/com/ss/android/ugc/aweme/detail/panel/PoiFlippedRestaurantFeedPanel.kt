/*
 * Detail feed panel that shows a restaurant bottom view in a container and keeps POI collect
 * status in step with PoiCollectEvent. bindViews must run first to find the container. After that,
 * onAdapterFinish and onRefreshResult call addBottomView, which adds the view only once, while
 * onAwemeSelected and the event handler refresh its content from an aweme. Collect status from an
 * event is copied into the current aweme and into every listed aweme that shares the event's POI
 * id.
 */
package com.ss.android.ugc.aweme.detail.panel

import app.FeedTouchListener
import app.PoiCollectEvent
import app.PoiContentWidget
import app.PoiFlippedRestaurantFeedAdapter
import app.ViewUtils2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder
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

class PoiFlippedRestaurantFeedPanel : DetailFragmentPanel() {

    /**
     * Bottom container for the bottom view.
     */
    var bottomContainer: LinearLayout? = null
    /**
     * The view built by PoiCreateInstanceImpl; it is refreshed with setupContent only when it is a
     * PoiContentWidget.
     */
    var bottomView: View? = null

    override fun onAdapterFinish() {
        super.onAdapterFinish()
        addBottomView()
    }

    fun addBottomView() {
        // Proceeds only when bottom space is positive and the container is exactly GONE; a null
        // container also returns. Because the container is made visible below, every later call
        // returns here, so the view is added once.
        if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0
            || bottomContainer?.visibility != View.GONE
        ) {
            return
        }
        // Returning here leaves the container GONE, so the next adapter finish or refresh tries
        // again.
        val aweme = getCurrentAweme() ?: return
        bottomContainer?.visibility = View.VISIBLE
        bottomView = PoiCreateInstanceImpl.getInstance().getPoiFlippedRestaurantBottomView(context, feedParam)
        bottomContainer?.addView(bottomView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (bottomView is PoiContentWidget) {
            (bottomView as? PoiContentWidget)?.setupContent(aweme)
        }
    }

    override fun bindViews(view: View?) {
        super.bindViews(view)
        if (view == null) {
            return
        }
        // If the id is not found, bottomContainer stays null, and addBottomView then never adds
        // the bottom view.
        bottomContainer = ViewUtils2.findViewById(R.id.gym, view) as LinearLayout?
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PoiCollectEvent) {
        val eventPoi = event.getPoiStruct() ?: return
        val aweme = getCurrentAweme()
        val poiStruct = aweme?.poiStruct
        // Only a current aweme whose POI id matches the event gets its status copied and its
        // bottom view refreshed.
        if (aweme != null && poiStruct != null && poiStruct.poiId == eventPoi.poiId) {
            poiStruct.collectStatus = eventPoi.collectStatus
            val holder = getCurrentViewHolder()
            // Only video holders get the update_collect_status flag in their data center.
            if (holder is VideoViewHolder) {
                (holder as BaseFeedViewHolder).dataCenter?.put("update_collect_status", true)
            }
            if (bottomView is PoiContentWidget) {
                (bottomView as? PoiContentWidget)?.setupContent(aweme)
            }
        }
        // Each listed aweme with the same POI id is updated too; if two videos share one
        // restaurant, both take the new status.
        val adapterList = getAwemeList()
        if (!adapterList.isNullOrEmpty()) {
            for (innerAweme in adapterList) {
                val poiStruct = innerAweme.poiStruct ?: continue
                if (poiStruct.poiId == eventPoi.poiId) {
                    poiStruct.collectStatus = eventPoi.collectStatus
                }
            }
        }
    }

    override fun onRefreshResult(items: MutableList<Any>?, hasMore: Boolean) {
        super.onRefreshResult(items, hasMore)
        addBottomView()
    }

    /**
     * A null aweme leaves the bottom view showing its previous content.
     */
    override fun onAwemeSelected(position: Int, aweme: Aweme?) {
        super.onAwemeSelected(position, aweme)
        if (aweme == null) {
            return
        }
        if (bottomView is PoiContentWidget) {
            (bottomView as? PoiContentWidget)?.setupContent(aweme)
        }
    }

    override fun createFeedAdapter(
        context: Context,
        inflater: LayoutInflater?,
        listener: OnInternalEventListener<VideoEvent>,
        buzzAdBasePresenter: IFeedContext,
        fragment: Fragment,
        touchListerner: View.OnTouchListener,
        params: BaseFeedPageParams,
        handle: IHandlePlay
    ): AbstractFeedAdapter {
        return PoiFlippedRestaurantFeedAdapter(
            context,
            inflater,
            listener as BaseListFragmentPanel,
            buzzAdBasePresenter as BaseListFragmentPanel,
            fragment,
            touchListerner as FeedTouchListener,
            params,
            handle as BaseListFragmentPanel
        )
    }
}
