/*
 * Renders a nearby-region card from the item's nearbyCardStruct. The constructor attaches a
 * PoiRegionClickListener built from the listener, this holder, enterFrom and 2. bind then fills in
 * the title and address and chooses the cover's scale type from the width-to-height ratio. It
 * shows either a single-image row (cardType 1) or up to three thumbnails (cardType 2), and hides
 * the region row for any other type. Each bind that reaches the struct ends by sending a feed_show
 * event.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh

import X.ImageLoaderHelper
import X.PoiRegionLayoutListener
import X.ViewUtils2
import Y.PoiRegionClickListener

import android.view.View
import android.view.ViewGroup

import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.atLeastEmptyList
import com.ss.android.ugc.lifeservices.R

@Deprecated(message = "Useless, marked on 2021/1/28")
class PoiRegionViewHolder(
    view: View,
    onAwemeClickListener: OnAwemeClickListener?,
    enterFrom: String?
) : DefaultCardViewHolder(view) {

    val addressText: DmtTextView = ViewUtils2.findViewById(R.id.hqb, view) as DmtTextView
    val coverImage: SmartImageView = ViewUtils2.findViewById(R.id.hqc, view) as SmartImageView
    val singleImageLayout: ViewGroup = ViewUtils2.findViewById(R.id.f75, view) as ViewGroup
    val multiImageLayout: ViewGroup = ViewUtils2.findViewById(R.id.i73, view) as ViewGroup
    val singleImageText: DmtTextView = ViewUtils2.findViewById(R.id.hqe, view) as DmtTextView
    val singleImage: SmartImageView = ViewUtils2.findViewById(R.id.hqd, view) as SmartImageView
    val regionLayout: ViewGroup = ViewUtils2.findViewById(R.id.hqa, view) as ViewGroup
    val titleText: DmtTextView = ViewUtils2.findViewById(R.id.hqg, view) as DmtTextView
    /**
     * There are three thumbnail slots, so at most three images from imageList are ever shown.
     */
    val multiImages: Array<SmartImageView> = arrayOf(
        ViewUtils2.findViewById(R.id.drw, view) as SmartImageView,
        ViewUtils2.findViewById(R.id.drx, view) as SmartImageView,
        ViewUtils2.findViewById(R.id.dry, view) as SmartImageView
    )

    init {
        coverView = coverImage
        ViewUtils2.setOnClickListener(view, PoiRegionClickListener(onAwemeClickListener, this, enterFrom, 2))
    }

    override fun updateTextColors() {
        val textColorDesc = ViewUtils2.getColor(2131099812, context)
        addressText.setTextColor(textColorDesc)
        titleText.setTextColor(textColorDesc)
    }

    override fun bind(aweme: Aweme?, position: Int) {
        super.bind(aweme, position)
        aweme ?: return
        val nearbyCardStruct = aweme.nearbyCardStruct ?: return
        val title = nearbyCardStruct.title
        // A new listener is added on every bind, and it is registered before the title text
        // changes. As a result, the layout pass caused by the new text happens after it is
        // attached.
        ViewUtils2.addOnGlobalLayoutListener(titleText.viewTreeObserver, PoiRegionLayoutListener(this))
        titleText.text = title
        addressText.text = nearbyCardStruct.address

        // A missing model or an empty urlList loads a fixed resource through Lighten, tagged with
        // a caller id, instead of a network cover.
        if (nearbyCardStruct.coverModel == null || CollectionUtils.isEmpty(nearbyCardStruct.coverModel?.urlList)) {
            val builder = Lighten.load(2131099744)
            builder.callerId("StaggeredGridTimelineV2ViewHolder")
            builder.into(coverImage)
            builder.display()
        } else if (nearbyCardStruct.width.toFloat() / nearbyCardStruct.height > 1.3333334f) {
            coverImage.actualImageScaleType = ScaleType.CENTER_CROP
            ImageLoaderHelper.loadImageWithAweme(itemView.context, coverImage, nearbyCardStruct.coverModel, aweme)
        } else {
            coverImage.actualImageScaleType = ScaleType.CENTER_INSIDE
            ImageLoaderHelper.loadImageWithAweme(itemView.context, coverImage, nearbyCardStruct.coverModel, aweme)
        }
        // The row is made visible again on every bind because the else branch below hides it.
        // Without this, a recycled holder would keep it hidden for a later type 1 or 2 card.
        regionLayout.visibility = View.VISIBLE
        when (nearbyCardStruct.cardType) {
            1 -> {
                singleImageLayout.visibility = View.VISIBLE
                multiImageLayout.visibility = View.GONE
                singleImageText.text = nearbyCardStruct.singleImageText
                ImageLoaderHelper.loadImageWithAweme(itemView.context, singleImage, nearbyCardStruct.singleImageModel, aweme)
            }
            2 -> {
                singleImageLayout.visibility = View.GONE
                multiImageLayout.visibility = View.VISIBLE
                val imageListSize = nearbyCardStruct.imageList.atLeastEmptyList().size
                var index = 0
                // All slots are hidden first, so slots filled by a previous bind do not linger.
                // With 2 images, slot 2 stays hidden.
                multiImages.forEach { it.visibility = View.GONE }
                // The loop runs over the whole list, but only indexes below 3 load anything. With
                // 5 images, slots 0 to 2 are filled and indexes 3 and 4 are skipped.
                while (index < imageListSize) {
                    if (index < multiImages.size) {
                        multiImages[index].visibility = View.VISIBLE
                        ImageLoaderHelper.loadImageWithAweme(
                            itemView.context,
                            multiImages[index],
                            nearbyCardStruct.imageList?.get(index),
                            aweme
                        )
                    }
                    index++
                }
            }
            else -> regionLayout.visibility = View.GONE
        }

        val cardType = nearbyCardStruct.cardType
        val groupId = nearbyCardStruct.groupId
        val objectId = nearbyCardStruct.objectId
        // enter_from is always "homepage_fresh", not the enterFrom given to the constructor.
        // card_type is "latest" only for type 2. Type 1 and every other value report "local_area".
        val builder = EventMapBuilder.newBuilder()
            .appendParam("enter_from", "homepage_fresh")
            .appendParam("group_id", groupId)
            .appendParam("card_type", if (cardType == 2) "latest" else "local_area")
            .appendParam("object_id", objectId)
        // The event is sent each time bind reaches this point, including rebinds of the same item.
        ETKit.sendEvent("feed_show", builder.builder())
    }
}
