/*
 * A view holder for room-booking POI videos. attachWidget creates the booking widget once and
 * docks it full-width at the bottom of the parent. fillPoiWidget makes PoiContentWidget views
 * visible, fills them with the current aweme, and refreshes them on each "update_collect_status"
 * page event.
 */
package com.ss.android.ugc.aweme.detail.ui

import X.PoiContentWidget
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.poi.PoiCreateInstanceImpl

class PoiRoomBookVideoViewHolder(params: VideoViewHolderProducerParams) :
    PoiExclusiveViewHolder(params) {

    init {
        // Reads the POI feed param; the result is not kept
        paramHolder.param.poiFeedParam
    }

    var widgetView: View? = null

    override fun attachWidget(parent: ViewGroup?) {
        // Guard so the widget is created and added only once; a null parent leaves it detached for
        // good.
        if (widgetView == null) {
            widgetView = PoiCreateInstanceImpl.getInstance().getPoiRoomBookWidgetView(mContext, paramHolder.param)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            parent?.addView(widgetView, params)
        }
    }

    override fun fillPoiWidget() {
        super.fillPoiWidget()
        widgetView?.let { view ->
            if (view !is PoiContentWidget) return@let
            // Unlike the Lynx card, visibility is changed only for PoiContentWidget views.
            view.visibility = View.VISIBLE
            view.setupContent(aweme)
            // Re-fills the widget from the current aweme when the collect status changes; each
            // fill call adds another observer.
            pageEvents.observe("update_collect_status", Observer {
                view.setupContent(aweme)
            })
        }
    }

    override fun getPlaceholderView(): View? = widgetView
}
