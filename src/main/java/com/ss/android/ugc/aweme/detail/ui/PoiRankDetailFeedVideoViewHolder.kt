/*
 * A view holder for POI rank videos. attachWidget creates the rank widget once, using the host
 * fragment's activity as context, and docks it at the bottom of the parent with side and bottom
 * margins. fillPoiWidget fills PoiContentWidget views with the current aweme and refreshes them on
 * each "update_collect_status" page event.
 */
package com.ss.android.ugc.aweme.detail.ui

import X.PoiContentWidget
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.poi.PoiCreateInstanceImpl

class PoiRankDetailFeedVideoViewHolder(params: VideoViewHolderProducerParams) :
    PoiExclusiveViewHolder(params) {

    var widgetView: View? = null

    override fun attachWidget(parent: ViewGroup?) {
        if (widgetView == null) {
            // requireActivity throws IllegalStateException if the host fragment is not attached to
            // an activity.
            val activity = hostFragment.requireActivity()
            widgetView = PoiCreateInstanceImpl.getInstance().getPoiRankVideoWidgetView(
                activity,
                paramHolder.param
            )
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 16dp on each side and 20dp at the bottom; at density 2 that is 32 px and 40 px.
                leftMargin = UIUtils.dip2Px(mContext, 16f).toInt()
                rightMargin = UIUtils.dip2Px(mContext, 16f).toInt()
                gravity = Gravity.BOTTOM
                bottomMargin = UIUtils.dip2Px(mContext, 20f).toInt()
            }
            parent?.addView(widgetView, params)
        }
    }

    override fun fillPoiWidget() {
        super.fillPoiWidget()
        // Non-PoiContentWidget views are neither filled nor observed.
        widgetView?.let { view ->
            if (view !is PoiContentWidget) return@let
            view.setupContent(aweme)
            // A new observer is added on every fillPoiWidget call; it re-reads aweme when the
            // event arrives.
            pageEvents.observe("update_collect_status", Observer {
                view.setupContent(aweme)
            })
        }
    }

    override fun getPlaceholderView(): View? = widgetView
}
