/*
 * A view holder that shows a Lynx-backed POI card. attachWidget creates the card once and docks it
 * at the bottom of the parent with full width. fillPoiWidget makes the card visible and, if it is
 * a PoiContentWidget, fills it with the current aweme.
 */
package com.ss.android.ugc.aweme.detail.ui

import X.PoiContentWidget
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.poi.PoiCreateInstanceImpl

class PoiLynxCardVideoViewHolder(params: VideoViewHolderProducerParams) :
    PoiExclusiveViewHolder(params) {

    var cardView: View? = null

    override fun attachWidget(parent: ViewGroup?) {
        // Creation and adding happen once; with a null parent the card exists but stays detached.
        if (cardView == null) {
            cardView = PoiCreateInstanceImpl.getInstance().getPoiLynxFeedCardView(
                mContext,
                paramHolder.param)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            parent?.addView(cardView, params)
        }
    }

    override fun fillPoiWidget() {
        super.fillPoiWidget()
        cardView?.let {
            // Visibility is set for any card type, while content is set only for PoiContentWidget
            // cards.
            it.visibility = View.VISIBLE
            if (it is PoiContentWidget) {
                it.setupContent(aweme)
            }
        }
    }


    /**
     * Null until attachWidget has created the card.
     */
    override fun getPlaceholderView(): View? = cardView
}
