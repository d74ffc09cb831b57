/*
 * A POI video detail view holder that shows a collection card at the bottom of the video.
 * attachWidget creates the card widget once and keeps it in collectionWidget. On every
 * attachWidget call it resets the widget's click listener and adds the widget's view to the
 * parent, with layout params chosen by the parent's type. bind pushes the aweme's POI into the
 * widget, so it has an effect only after attachWidget has created the widget.
 */
package com.ss.android.ugc.aweme.detail.ui

import X.PoiCollectionWidget
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.PoiCreateInstanceImpl

class PoiCollectionVideoDetailViewHolder(params: VideoViewHolderProducerParams) :
    PoiExclusiveViewHolder(params) {

    /**
     * Null until attachWidget creates it; bind and getPlaceholderView both tolerate null.
     */
    var collectionWidget: PoiCollectionWidget? = null

    override fun attachWidget(parent: ViewGroup?) {
        var targetView = collectionWidget
        if (targetView == null) {
            targetView = PoiCreateInstanceImpl.getInstance().createPoiCollectionVideoCardWidget(mContext)
            collectionWidget = targetView
        }
        collectionWidget?.let {
            it.setClickListener(PoiCollectionClickListener(this))
            parent?.let { p ->
                val theLayout = it.view
                // 58dp converted to pixels, e.g. 174 px at density 3.
                val theBottomMargin = UIUtils.dip2Px(mContext, 58f).toInt()
                // A RelativeLayout gets screen-width params aligned to the parent's bottom, a
                // FrameLayout gets match-parent width with bottom gravity, and any other parent
                // gets plain screen-width margin params with no positioning.
                val theLayoutParams = when (p) {
                    is RelativeLayout -> {
                        RelativeLayout.LayoutParams(UIUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            // The 58dp margin is applied to the widget itself, not to these
                            // params, and only when the desired bottom space height is zero or
                            // negative.
                            if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0) {
                                collectionWidget?.setBottomMargin(theBottomMargin)
                            }
                        }
                    }
                    is FrameLayout -> {
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM
                            if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0) {
                                collectionWidget?.setBottomMargin(theBottomMargin)
                            }
                        }
                    }
                    else -> {
                        ViewGroup.MarginLayoutParams(UIUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0) {
                                collectionWidget?.setBottomMargin(theBottomMargin)
                            }
                        }
                    }
                }
                p.addView(theLayout, theLayoutParams)
            }
        }
    }

    override fun bind(aweme: Aweme?, position: Int) {
        super.bind(aweme, position)
        // Called after the base bind; a null aweme passes a null POI to the widget.
        collectionWidget?.bindPoi(aweme?.poiStruct)
    }

    /**
     * Fixed type string for this holder.
     */
    fun getCollectionType(): String = "collection"

    override fun getPlaceholderView(): View? = collectionWidget?.view
}
