/*
 * A view holder for flipped-restaurant POI videos. attachWidget builds the widget view once from
 * the feed param's POI and docks it at the bottom of the parent with full width. fillPoiWidget
 * fills the view with the current aweme, then refreshes it whenever a "update_collect_status" page
 * event fires. Only views that implement PoiContentWidget receive content.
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
import com.ss.android.ugc.aweme.poi.model.PoiStruct

class PoiFlippedRestaurantVideoViewHolder(params: VideoViewHolderProducerParams) :
    PoiExclusiveViewHolder(params) {

    /**
     * Read once when the holder is constructed; may be null if the feed param carries no POI.
     */
    val poiStruct: PoiStruct? = paramHolder.param.poiFeedParam?.poiStruct

    var widgetView: View? = null

    override fun attachWidget(parent: ViewGroup?) {
        // Builds and adds the view only once. If parent is null, the view is created but never
        // attached, and later calls will not retry.
        if (widgetView == null) {
            widgetView = PoiCreateInstanceImpl.getInstance().getPoiFlippedRestaurantWidgetView(
                mContext,
                poiStruct,
                paramHolder.param
            )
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
            view.setupContent(aweme)
            // Each fillPoiWidget call registers another observer; the callback reads aweme when
            // the event fires, so the refresh uses the holder's current item.
            pageEvents.observe("update_collect_status", Observer {
                view.setupContent(aweme)
            })
        }
    }

    override fun getPlaceholderView(): View? = widgetView
}
