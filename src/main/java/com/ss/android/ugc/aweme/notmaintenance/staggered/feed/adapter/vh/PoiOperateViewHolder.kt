/*
 * Renders a square point-of-interest operation card in the staggered feed. The constructor looks
 * up the child views and attaches a PoiOperateClickListener built from this holder, enterFrom and
 * 1 to the whole item view. bind first resizes the container to the card size, then loads the
 * cover from the item's poiOpCardStruct, or shows a fixed resource when there is no cover.
 * updateTextColors gives the title and the description the same color.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh

import X.CardSizeHelper
import X.ImageLoaderHelper
import X.ViewUtils2
import Y.PoiOperateClickListener

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.lifeservices.R

class PoiOperateViewHolder(
    view: View,
    val mOnClickListener: OnAwemeClickListener?,
    enterFrom: String?
) : DefaultCardViewHolder(view) {

    val container: ViewGroup = ViewUtils2.findViewById(R.id.hki, view) as ViewGroup
    val coverImage: SmartImageView = ViewUtils2.findViewById(R.id.b8p, view) as SmartImageView
    val descText: DmtTextView = ViewUtils2.findViewById(R.id.dz6, view) as DmtTextView
    val titleText: TextView = ViewUtils2.findViewById(R.id.title, view) as TextView

    init {
        coverView = coverImage
        ViewUtils2.setOnClickListener(view, PoiOperateClickListener(this, enterFrom, 1))
    }

    override fun updateTextColors() {
        val textColorDesc = ViewUtils2.getColor(2131099812, context)
        descText.setTextColor(textColorDesc)
        titleText.setTextColor(textColorDesc)
    }

    override fun bind(aweme: Aweme?, position: Int) {
        super.bind(aweme, position)
        val size = CardSizeHelper.getCardSize(context)
        // The size is applied before any null check, so an item with no poiOpCardStruct still gets
        // a square container instead of the layout left by an earlier bind.
        ViewUtils2.setLayoutParams(container, LinearLayout.LayoutParams(size, size))
        aweme ?: return
        val opCardStruct = aweme.poiOpCardStruct ?: return
        val coverModel = opCardStruct.coverModel
        // A null model and a null or empty urlList are treated the same. Setting the fixed
        // resource replaces any cover left in this recycled view by a previous item.
        if (coverModel == null || coverModel.urlList.isNullOrEmpty()) {
            coverImage.setImageResource(2131099744)
            return
        }
        // The card size is passed as both target width and height, matching the square container.
        ImageLoaderHelper.loadImage(itemView.context, coverImage, coverModel, aweme, true, size, size)
    }
}
