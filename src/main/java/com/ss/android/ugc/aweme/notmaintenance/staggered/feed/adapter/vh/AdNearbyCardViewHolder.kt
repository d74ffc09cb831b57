/*
 * Binds an ad-backed card in the staggered feed: it sizes the card from the shared card width,
 * loads the cover, fires show logging and tracking, then fills the avatar, title and an optional
 * clickable label before setting the cover's click listener. Each bind first resets the visibility
 * of every child view, so a recycled holder does not keep the title or label of a previous item.
 * When the item has no raw ad data, binding ends after that reset, without logs, tracking or a
 * click listener.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh

import X.LabelClickSpan
import X.ImageLoaderHelper
import X.CardSizeHelper
import X.ViewUtils2
import X.TrackServiceProvider

import Y.ACListenerS3S0300000_7

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.AvatarImageView
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.service.SendTrackServiceImpl
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import com.ss.android.ugc.lifeservices.R

import org.json.JSONObject

class AdNearbyCardViewHolder(view: View) : DefaultCardViewHolder(view) {
    @JvmField
    val container: ViewGroup = ViewUtils2.findViewById(R.id.`is`, view) as ViewGroup
    @JvmField
    val coverImage: SmartImageView = ViewUtils2.findViewById(R.id.iu, view) as SmartImageView
    @JvmField
    val titleView: TextView = ViewUtils2.findViewById(R.id.it, view) as TextView
    @JvmField
    val avatarView: AvatarImageView = ViewUtils2.findViewById(R.id.di_, view) as AvatarImageView
    @JvmField
    val labelView: TextView = ViewUtils2.findViewById(R.id.ad_label, view) as TextView

    override fun bind(aweme: Aweme?, index: Int) {
        super.bind(aweme, index)
        val width = CardSizeHelper.getCardWidth(this.context)
        this.container.layoutParams.width = width
        // Height keeps a fixed ratio to width, truncated by toInt(); for example, a width of 310
        // gives 310 * 1.0967742 ≈ 340.
        this.container.layoutParams.height = (width * 1.0967742f).toInt()
        this.container.visibility = View.VISIBLE
        this.coverImage.visibility = View.VISIBLE
        this.titleView.visibility = View.GONE
        this.labelView.visibility = View.GONE
        this.avatarView.visibility = View.VISIBLE
        val nearbyCard = aweme?.adNearbyCardStruct
        // Returning here leaves the card with the reset visibilities only. Nothing after this line
        // runs for an item without ad data.
        val data = nearbyCard?.getRawAdData() ?: return
        // A missing cover model or an empty URL list falls back to a bundled drawable. Otherwise
        // the URL model's own width and height are passed to the loader, with -1 for either one
        // when it is absent.
        if (data.getCoverUrl() == null || CollectionUtils.isEmpty(data.getCoverUrl()?.urlList)) {
            coverImage.setImageResource(2131099744)
        } else {
            ImageLoaderHelper.loadImage(itemView.context, this.coverImage, data.getCoverUrl(), aweme, false, data.getCoverUrl()?.width ?: -1, data.getCoverUrl()?.height ?: -1)
        }

        // send ad show log
        val adLogService = AdLogService.getService()
        // With no log service, the ?. chain skips building the show event, so no category is
        // appended and nothing is sent.
        adLogService?.onAdEvent("feed_ad", "show", data.getAdId().toString(), data.getLogExtra(), null)?.apply {
            appendParam("category", "umeng")
            send()
        }
        // A null game name is logged as an empty string. The tracking URLs are copied into a fresh
        // UrlModel before being sent with the ad id and log extra.
        ETKit.sendEvent("fresh_game_show", JSONObject().put("game_name", data.getGameName() ?: ""))
        (TrackServiceProvider.getSendTrackService() as SendTrackServiceImpl).sendTrack(UrlModel().also { urlModel -> urlModel.urlList = data.getTrackUrlList()?.toMutableList() }, data.getLogExtra(), data.getAdId())

        if (data.getAvatarUrl().isNonNullOrEmpty()) {
            this.avatarView.setImageURI(data.getAvatarUrl())
        }
        // The title prefers the ad title and falls back to the game name. It stays hidden when
        // both are null or empty.
        if (data.getTitle().isNonNullOrEmpty() || data.getGameName().isNonNullOrEmpty()) {
            this.titleView.visibility = View.VISIBLE
            this.titleView.text = if (data.getTitle().isNonNullOrEmpty()) data.getTitle() else data.getGameName()
        }
        // A null showLabel counts as false. The text starts as one space, and when a label model
        // exists the placeholder "[t]" is appended and covered exactly by the LabelClickSpan; with
        // start 1 the span runs from 1 to 4. Without a model, the label shows only the space.
        if (data.getShowLabel() == true) {
            this.labelView.visibility = View.VISIBLE
            this.labelView.text = " "
            var charSequence: CharSequence = this.labelView.text
            data.getLabelModel()?.let { model ->
                val start = charSequence.length
                charSequence = SpannableStringBuilder(charSequence).append("[t]").apply {
                    setSpan(LabelClickSpan(context, model.getLabelText(), model.getTextColor(), model.getBgColor()), start, start + "[t]".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            this.labelView.text = charSequence
        }
        // The listener receives the ad data, this holder and the log service, which may be null.
        ViewUtils2.setOnClickListener(this.coverImage, ACListenerS3S0300000_7(data, this, adLogService, 0))
    }

    override fun onRecycled() {
    }

}
