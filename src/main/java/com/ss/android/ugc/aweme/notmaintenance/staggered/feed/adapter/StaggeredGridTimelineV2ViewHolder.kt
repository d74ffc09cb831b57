/*
 * Binds one staggered-grid card for a nearby feed item. The card shows a sized cover, an avatar, a
 * hot label, a place or trading entrance, an exposure strip and a relation label, and the holder
 * builds an accessibility description from them. refreshContent is the main entry point. It calls
 * bindCover first and then fills each block in order, so later blocks can override earlier
 * visibility choices. The relation label hides the image badge and the hot label, and the relation
 * row collapses only after all three are gone. Cover and avatar share loadImage. Video covers also
 * cache their URL and size on the item's video.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter

import common.AwemeBackgroundTask
import common.CoverDisplayCallback
import common.CoverEffectHolder
import common.CoverGestureListener
import common.CoverHolder
import common.DarkModeProvider
import common.HotLabelBinderFactory
import common.LabelBackgroundUtils
import common.NearbyCardActions
import common.NearbyCardBinder
import common.NearbyCardView
import common.NearbyDislikeHandler
import common.NearbyTradingConfig
import common.StaggeredLayoutUtils
import common.ThemeUtils
import common.ViewHelper

import listeners.HolderClickListener
import listeners.HolderItemClickListener

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.bytedance.commerce.base.res.getString
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.ies.uikit.textview.AlwaysMarqueeTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.base.utils.ViewUtils
import com.ss.android.ugc.aweme.basic.utils.PublishMessageCapture
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener
import com.ss.android.ugc.aweme.feed.adapter.AbsCellViewHolder
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.delegate.decorator.NearbyVHDislikeImpl
import com.ss.android.ugc.aweme.userservice.api.UserNameUtils
import com.ss.android.ugc.aweme.utils.atLeastEmptyMutableList
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.atLeastZeroFloat
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import com.ss.android.ugc.aweme.views.RoundedLinearLayout
import com.ss.android.ugc.lifeservices.R

import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Acts as a cover holder, a nearby card view with its click and dislike actions, and a
 * cover-effect holder. Clicks are forwarded to clickListener together with enterFrom.
 */
class StaggeredGridTimelineV2ViewHolder(view: View, val enterFrom: String?, val clickListener: OnAwemeClickListener?) : AbsCellViewHolder<Aweme>(view), CoverHolder, NearbyCardView, NearbyCardActions, CoverEffectHolder {
    /**
     * Per-holder flag that isViewed reports and setViewed raises. Nothing in this holder clears
     * it.
     */
    var viewed: Boolean = false

    /**
     * Set only through bindDislikeHandler and exposed read-only as dislikeHandler. It stays null
     * until a handler is bound.
     */
    private var dislike: NearbyDislikeHandler? = null

    var isBound = false

    val titleText = ViewHelper.findView(2131381399, view) as DmtTextView

    val distanceContainer: View = ViewHelper.findView(R.id.knb, view)

    val coverImage = ViewHelper.findView(R.id.cover, view) as SmartImageView

    val imageBadge = ViewHelper.findView(R.id.iif, view) as ImageView

    val avatarImage = ViewHelper.findView(R.id.avatar, view) as SmartAvatarImageView

    val coverContainer: View = ViewHelper.findView(R.id.dnc, view)

    val relationLabelView = ViewHelper.findView(R.id.hrd, view) as DmtTextView

    val relationLabelContainer: View = ViewHelper.findView(R.id.dsa, view)

    val nearbyLabelView = ViewHelper.findView(R.id.gpw, view) as DmtTextView

    val statusIcon = ViewHelper.findView(R.id.fx4, view) as ImageView

    val cornerIcon = ViewHelper.findView(2131375555, view) as ImageView

    val poiNameView = ViewHelper.findView(R.id.ka6, view) as TextView?

    val firstTextView = ViewHelper.findView(R.id.ka5, view) as TextView?

    val secondTextView = ViewHelper.findView(R.id.ka4, view) as TextView?

    val divider: View? = ViewHelper.findView(R.id.g15, view)

    val tradingContainer = ViewHelper.findView(R.id.g8d, view) as ViewGroup?

    val thirdTextView = ViewHelper.findView(R.id.ka3, view) as TextView?

    val tradingIcon = ViewHelper.findView(R.id.dyk, view) as ImageView?

    val anchorEntrance = ViewHelper.findView(R.id.g8b, view) as ViewGroup?

    val hotLabelContainer = ViewHelper.findView(R.id.dvw, view) as FrameLayout?

    val hotLabelBinder by lazy(LazyThreadSafetyMode.PUBLICATION, HotLabelBinderFactory(this))

    val exposureContainer: View = ViewHelper.findView(R.id.f4a, view)

    val exposureText = ViewHelper.findView(R.id.f4d, view) as AlwaysMarqueeTextView

    val exposureIcon = ViewHelper.findView(2131373534, view) as AppCompatImageView

    /**
     * Computed once, on first read, by DarkModeProvider. The value is then kept for the life of
     * this holder.
     */
    override val isDarkMode: Boolean by lazy(DarkModeProvider(this))

    /**
     * Registers the whole card and the cover as separate click targets, with codes 21 and 22. A
     * gesture listener on the cover receives the root view.
     */
    init {
        ViewHelper.setOnClick(view, HolderItemClickListener(this, view, 21))
        ViewHelper.setOnClick(coverContainer, HolderItemClickListener(this, view, 22))
        ViewHelper.setGestureListener(coverContainer, CoverGestureListener(view))
        val layout = ViewHelper.findView(R.id.f1l, view) as RoundedLinearLayout
        // A radius of 0 keeps square corners. The background is overridden only for the dark
        // style, so the light style keeps the layout's own color.
        layout.setRadius(0)
        if (ThemeUtils.isDarkStyle()) {
            layout.setBackgroundColor(ViewHelper.parseColor("#1D1F2A"))
        }
    }

    /**
     * Passed to the image loader only for cover loads, never for avatars.
     */
    val displayCallback = CoverDisplayCallback(this)

    /**
     * Sets the cover container's height from the item width and the media aspect ratio, then loads
     * the cover. The width stays fixed by the grid column, and only the height varies per item.
     */
    override fun bindCover() {
        // With no bound item the previous cover is left as it is.
        val data = mData ?: return

        val itemWidth = StaggeredLayoutUtils.getItemWidth(mContext)
        coverImage.alpha = 1f //设置时需要重新设置透明度
        coverImage.visibility = View.VISIBLE
        avatarImage.visibility = View.VISIBLE
        // Image posts take their ratio from the first image only, and the ratio is not clamped.
        // For example, an 800×1200 image gives 1.5, so a 400 px column gets a 600 px cover.
        if (data.isImage) {
            val imageInfoList = data.imageInfos
            if (imageInfoList != null && imageInfoList.isNotEmpty()) {
                val imageInfo = imageInfoList[0]
                if (imageInfo != null) {
                    // A zero width falls back to a square cover instead of dividing by zero.
                    val ratio = if (imageInfo.width != 0) {
                        imageInfo.height.toFloat() / imageInfo.width
                    } else {
                        1f
                    }

                    //处理高度
                    val coverLP = coverContainer
                            .layoutParams as LinearLayout.LayoutParams
                    val coverHeight = (itemWidth * ratio).toInt()
                    coverLP.height = coverHeight
                    ViewHelper.updateLayoutParams(coverContainer, coverLP)
                    // Image covers pass update=false, so nothing is cached on the item's video.
                    loadImage(coverImage, imageInfo.labelLarge, false,
                               itemWidth, coverHeight, useDisplayCallback = true)
                }
            }
        } else {
            val video = data.video
            if (video != null) {
                // A zero width is treated as unusable, and the cover becomes square.
                val isUnreasonableVideo = data.video?.width == 0
                val ratio = if (isUnreasonableVideo) {
                    1f
                } else {
                    //高度和宽度经过校准
                    val height = data.video?.height?.toFloat().atLeastZeroFloat()
                    val width = data.video?.width?.toFloat().atLeastZeroFloat()
                    // Example: a 1920×1080 landscape video gives 0.5625, which is raised to 0.75,
                    // so a 400 px column gets a 300 px cover. A 1080×1920 portrait video gives
                    // 1.777…, which stays inside the range.
                    val realRatio = height / width
                    when {
                        //最小可使用 3 : 4 为高, 所以 height / width = 3 / 4 = 0.75
                        realRatio < 0.75f -> {
                            0.75f
                        }
                        //最大可使用 16 : 9 为高, 所以 height / width = 16 / 9 = 1.7777
                        realRatio > 1.7777778f -> {
                            1.7777778f
                        }
                        else -> {
                            realRatio
                        }
                    }
                }
                //处理封面
                val coverLP = coverContainer.layoutParams as LinearLayout.LayoutParams
                coverLP.height = (itemWidth * ratio).toInt()
                ViewHelper.updateLayoutParams(coverContainer, coverLP)

                // An empty URL list, or an empty first URL, shows a static drawable instead of
                // starting a load.
                if (video.cover?.urlList.atLeastEmptyMutableList().isEmpty()
                        || video.cover?.urlList?.get(0).isNullOrEmpty()) {
                    coverImage.setImageResource(2131099721)
                } else {
                    // update=true stores this URL and the computed size on the video, through
                    // loadImage.
                    loadImage(coverImage, video.cover, true, itemWidth, coverLP.height, useDisplayCallback = true)
                }
            }
        }
    }

    override val distanceView: View
        get() = distanceContainer

    override val titleView: DmtTextView
        get() = titleText

    override val dislikeHandler: NearbyDislikeHandler?
        get() = dislike

    override fun onCardClick() {
        clickListener?.onClick(itemView, mData, enterFrom)
    }

    /**
     * Returns an empty string, never null, when there is no item or its aid is empty.
     */
    override val aid: String
        get() = if (mData != null && !TextUtils.isEmpty(mData.aid)) mData.aid.atLeastEmptyString() else ""

    override fun isViewed(): Boolean = viewed

    override fun setViewed() {
        viewed = true
    }

    /**
     * Re-binds every part of the card from mData in a fixed order. Several later blocks depend on
     * visibility that earlier blocks have set. With no item, nothing is touched.
     */
    override fun refreshContent() {
        val data = mData ?: return

        bindCover()

        //处理头像
        data.author?.let {
            // Avatar loads use the default size of -1×-1, a separate caller id, and no display
            // callback. They never cache anything on the video.
            loadImage(avatarImage, it.avatarThumb, avatarFlag = true)
        }

        // This is only the first decision. The relation-label block below may hide the badge
        // again.
        imageBadge.visibility = if (data.isImage && !data.isLive) View.VISIBLE else View.GONE

        //处理热度标签
        hotLabelContainer?.visibility = View.GONE
        // The container is hidden first, so a recycled holder never keeps a previous item's hot
        // label. hotLabelBinder is created on first use here.
        if (data.nearbyHotLabel.isNonNullOrEmpty()) {
            hotLabelContainer?.let {
                it.visibility = View.VISIBLE
                hotLabelBinder.bind()
            }
        }

        // The labelled run block lets the return@poi statements leave only this section. Binding
        // then continues with the exposure strip.
        run poi@{
            val poiName = data.poiStruct?.poiName
            // The entrance is drawn only when the config enables it, the place name is not blank,
            // and trading decision info is present.
            if (!NearbyTradingConfig.showEntrance || poiName == null || poiName.isBlank()
                    || data.poiStruct?.tradingDecInfo == null) {
                //隐藏不做绘制
                anchorEntrance?.visibility = View.GONE
                return@poi
            }

            anchorEntrance?.let {
                it.visibility = View.VISIBLE
                // The card background color is given an alpha of 15 out of 255, which leaves a
                // faint tint.
                it.background = ColorDrawable(ColorUtils.setAlphaComponent(ViewHelper.getColor(R.color.BGCard, mContext), 15))
            }

            // Fired on every refresh that shows the entrance. The into_type value follows the same
            // entranceType threshold used below.
            sendAnchorEvent("anchor_entrance_show")

            // These dark-style colors are applied only in the dark style. The light style relies
            // on the layout's own colors.
            if (ThemeUtils.isDarkStyle()) {
                poiNameView?.setTextColor(ViewHelper.getColor(2131099812, mContext))
                secondTextView?.setTextColor(ViewHelper.getColor(2131099814, mContext))
                thirdTextView?.setTextColor(ViewHelper.getColor(2131099814, mContext))
                divider?.setBackgroundColor(ViewHelper.getColor(2131099814, mContext))
            }

            ViewUtils.bindText(poiNameView, data.poiStruct?.poiName)
            val shelfInfo = data.poiBizStruct?.tradingDecisionInfo
            // Style 1 switches to the compact trading layout: the icon and first text show, while
            // the divider and the second and third texts are hidden.
            val isTradingEntrance = shelfInfo != null && shelfInfo.style == 1
            if (isTradingEntrance) {
                divider?.visibility = View.GONE
                tradingIcon?.visibility = View.VISIBLE
                thirdTextView?.visibility = View.GONE
                secondTextView?.visibility = View.GONE

                firstTextView?.let { textView ->
                    textView.text = data.poiBizStruct?.tradingDecisionInfo?.itemRecruitedText
                    if (!ThemeUtils.isDarkMode()) {
                        textView.setTextColor(ViewHelper.getColor(2131099902, textView.context))
                    } else {
                        textView.setTextColor(ViewHelper.getColor(R.color
                            .Secondary, textView.context))
                    }
                    // The size comes from a dp-to-px conversion of 4 dp and is passed as the text
                    // size. The other branch uses 3.5 dp.
                    textView.setTextSize(UIUtils.dip2Px(textView.context, 4.0F))
                    textView.background = null
                }
                // A null place struct or a null backend type yields an empty code, so the aid is
                // recorded only when a code is present.
                val backendType = data.poiStruct?.poiBackendType?.code ?: ""
                if (!TextUtils.isEmpty(backendType)) {
                    PublishMessageCapture.awemeIds.add(data.aid.atLeastEmptyString())
                }

            } else {
                firstTextView?.let { it.setTextSize(UIUtils.dip2Px(it.context, 3.5F)) }
                tradingIcon?.visibility = View.GONE

                // Types above 1 fill all three texts. Type 1 or lower hides the whole trading
                // container.
                if (NearbyTradingConfig.entranceType > 1) {
                    ViewUtils.bindText(secondTextView, data.poiStruct?.tradingDecInfo?.secondText)

                    ViewUtils.bindText(thirdTextView, data.poiStruct?.tradingDecInfo?.thirdText)

                    firstTextView?.let { textView ->
                        val text = data.poiStruct?.tradingDecInfo?.firstText
                        if (text == null || text.isBlank()) {
                            textView.visibility = View.GONE
                            // A blank first text hides it and leaves the whole section. This
                            // return also skips the click binding at the end of the block, so the
                            // entrance keeps whatever click listener it had before.
                            return@poi
                        }
                        textView.visibility = View.VISIBLE
                        textView.text = text

                        val textColor = if (ThemeUtils.isDarkMode())
                            data.poiStruct?.tradingDecInfo?.firstTextDarkColor
                        else {
                            data.poiStruct?.tradingDecInfo?.firstTextLightColor
                        }
                        //默认字体颜色
                        var color = ViewHelper.getColor(if (!ThemeUtils.isDarkMode()) 2131100109 else 2131099814, mContext)
                        // A blank or unparseable server color keeps the theme default. The parse
                        // exception is caught, so a bad value cannot break binding.
                        if (textColor != null && !textColor.isBlank()) {
                            try {
                                color = ViewHelper.parseColor(textColor)
                            } catch (e: Exception) {
                            }
                        }
                        textView.setTextColor(color)

                        val info = data.poiStruct?.tradingDecInfo
                        val background = if (ThemeUtils.isDarkMode())
                            info?.firstTextDarkBackgroundColor
                        else {
                            info?.firstTextLightBackgroundColor
                        }
                        // A background color turns the first text into a rounded chip and hides
                        // the divider. Without one, the divider separates the texts and the
                        // padding is reset for recycled views.
                        if (background != null && !background.isBlank()) {
                            //有背景色时设置圆角背景
                            divider?.visibility = View.GONE

                            // 2 dp of horizontal padding, while the chip corners use a 1 dp
                            // radius.
                            val round = UIUtils.dip2Px(mContext, 2F).toInt()
                            var bgColor = ViewHelper.getColor(R.color.Secondary, mContext)
                            try {
                                bgColor = ViewHelper.parseColor(background)
                            } catch (e: Exception) {
                            }
                            textView.setPadding(round, 0, round, 0)
                            textView.background = ViewUtils.createRoundedDrawable(UIUtils.dip2Px(mContext, 1F), bgColor)
                        } else {
                            divider?.visibility = View.VISIBLE
                            textView.setPadding(0, 0, 0, 0)
                            textView.background = null
                        }
                    }
                } else {
                    ViewUtils.setVisibility(false, tradingContainer)
                }
            }

            //设置入口点击
            if (NearbyTradingConfig.entranceType == 3) {
                // Entrance type 3 routes taps through HolderItemClickListener with the item, using
                // code 23. Every other type uses HolderClickListener with code 43.
                if (ThemeUtils.isDarkStyle()) {
                    tradingIcon?.setImageResource(2131238710)
                }
                anchorEntrance?.let { ViewHelper.setOnClick(it, HolderItemClickListener(this, data, 23)) }
            } else {
                anchorEntrance?.let { ViewHelper.setOnClick(it, HolderClickListener(this, 43)) }
            }
        }

        //处理曝光次数
        exposureContainer.apply {
            // An empty text hides the container, the text and the icon together. Otherwise all
            // three show, and an exposure event is sent on each refresh.
            if (!TextUtils.isEmpty(data.exposureTextOnCover)) {
                visibility = View.VISIBLE
                exposureText.visibility = View.VISIBLE
                exposureIcon.visibility = View.VISIBLE
                exposureText.text = data.exposureTextOnCover
                // -1 makes the marquee repeat without limit.
                exposureText.marqueeRepeatLimit = -1
                ETKit.sendEvent("local_exposure", EventMapBuilder.newBuilder()
                        .appendParam("enter_from", enterFrom)
                        .builder())
            } else {
                exposureIcon.visibility = View.GONE
                exposureText.visibility = View.GONE
                visibility = View.GONE
            }
        }

        //处理关系标签
        NearbyCardBinder.bind(this, data)
        // The default text color and drawable are reset on every bind. A recycled holder therefore
        // drops colors parsed for an earlier item, and the extra-text case below relies on them.
        relationLabelView.setTextColor(ViewHelper.getColor(R.color.TextReverse, mContext))
        relationLabelView.background = ContextCompat.getDrawable(mContext, 2131239803)

        // Extra text from the feed relation label wins over the plain relation label. It carries
        // no colors, so the defaults set just above stay.
        val extraName = data.feedRelationLabel?.extra?.text
        var labelName: String?
        var labelBackground: String
        var fontColor: String
        if (!extraName.isNullOrEmpty()) {
            labelName = extraName
            fontColor = ""
            labelBackground = ""
        } else {
            labelName = data.relationLabel?.labelName
            fontColor = data.relationLabel?.fontColor ?: ""
            labelBackground = data.relationLabel?.bgColor ?: ""
        }
        // A relation label takes the row over: it hides both the image badge and the hot label
        // chosen earlier.
        if (!labelName.isNullOrEmpty()) {
            imageBadge.visibility = View.GONE
            hotLabelContainer?.visibility = View.GONE
            relationLabelView.visibility = View.VISIBLE
            relationLabelView.text = labelName
            if (!TextUtils.isEmpty(fontColor)) {
                // An unparseable font color falls back to a constant inverse text color instead of
                // leaving the default.
                val textColor = try {
                    ViewHelper.parseColor(fontColor)
                } catch (e: Exception) {
                    ViewHelper.getColor(R.color.ConstTextInverse, mContext)
                }
                relationLabelView.setTextColor(textColor)
            }
            if (!TextUtils.isEmpty(labelBackground)) {
                // When the helper returns null, a fixed resource color is used instead of a
                // drawable.
                val bgDrawable = LabelBackgroundUtils.createBackground(mContext, labelBackground)
                if (bgDrawable == null) {
                    relationLabelView.setBackgroundColor(ViewHelper.getColor(2131099709, mContext))
                } else {
                    relationLabelView.background = bgDrawable
                }
            }
            // The feed relation label's type is preferred. If it has none, the type of the plain
            // relation label is used.
            val labelId = aweme?.feedRelationLabel?.labelType ?: aweme?.relationLabel?.type
            if (labelId != null) {
                // enter_from is fixed here and does not use this holder's enterFrom. Types 2, 3
                // and 4 map to like, repost and comment, and any other type is reported as a fresh
                // relation label.
                ETKit.sendEvent("show_label", EventMapBuilder.newBuilder().appendParam("enter_from",
                                                                                       "homepage_fresh").appendParam(
                        "group_id",
                        aweme.aid
                ).appendParam("author_id", aweme.authorUid).appendParam("label_tag",
                                                                        "relation_tag").appendParam(
                        "display",
                        "dual"
                ).appendParam(
                        "label_type",
                        when (labelId) {
                            2 -> "like"
                            3 -> "repost"
                            4 -> "comment"
                            else -> "fresh_relation_label"
                        }
                ).appendParam("relation_label", labelName).builder()
                )
            }
        } else {
            relationLabelView.visibility = View.GONE
        }
        // The row hides only when the relation label, the hot label and the badge are all gone. A
        // missing hot-label container keeps the row visible.
        if (relationLabelView.visibility == View.GONE && hotLabelContainer != null && hotLabelContainer.visibility == View.GONE && imageBadge.visibility == View.GONE) {
            //隐藏整条relation栏
            relationLabelContainer.visibility = View.GONE
        } else {
            relationLabelContainer.visibility = View.VISIBLE
        }

        //设置无障碍播报内容
        val builder = StringBuilder()
        // If nearbyLabelView is not visible, a missing hotLabelContainer counts as not visible.
        if (nearbyLabelView.visibility == View.VISIBLE || hotLabelContainer?.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(data.nearbyHotLabel)) {
                // Each label part is followed by the same separator string resource. The cached
                // builder is released back to the cache and returns its text.
                builder.append(StringBuilderCache.release(StringBuilderCache.get().append(data.nearbyHotLabel)
                        .append(getString(2131835375))))
            }
        }
        //拼装relationLabel
        var relationText = data.feedRelationLabel?.extra?.text
        // This follows the same precedence as the visible label: extra text first, then the label
        // name.
        if (relationText.isNullOrEmpty()) {
            relationText = data.relationLabel?.labelName
        }
        if (!TextUtils.isEmpty(relationText)) {
            builder.append(StringBuilderCache.release(StringBuilderCache.get().append(relationText)
                    .append(getString(2131835375))))
        }

        //拼装距离标签
        val distance = data.distance
        var nearbyStr = ""
        if (!TextUtils.isEmpty(distance)) {
            // "km" must be checked before "m", because "km" also contains "m". For example,
            // "1.2km" matches km at index 3 and yields "1.2", while "500m" has no km and yields
            // "500" from the m index.
            val kmIndex = distance.lowercase(Locale.getDefault()).indexOf("km")
            val mIndex = distance.lowercase(Locale.getDefault()).indexOf("m")
            if (kmIndex != -1) {
                nearbyStr = String.format(mContext.resources.getString(2131841481), distance.substring(0, kmIndex))
            } else if (mIndex != -1) {
                nearbyStr = String.format(mContext.resources.getString(2131841482), distance.substring(0, mIndex))
            }
        }

        // A distance without km or m leaves nearbyStr empty, so the distance view's description is
        // cleared.
        distanceContainer.contentDescription = nearbyStr
        builder.append(nearbyStr)
        val author = data.author
        if (author != null) {
            avatarImage.contentDescription = UserNameUtils.getUserDisplayName(author)
        } else {
            avatarImage.contentDescription = ""
        }

        val description = builder.toString()
        // With nothing to announce, the stale descriptions are cleared and the template is
        // skipped.
        if (TextUtils.isEmpty(description)) {
            itemView.contentDescription = ""
            coverContainer.contentDescription = ""
            return
        }
        // The whole joined description is wrapped in one format resource and applied to both the
        // card and the cover.
        val text = String.format(mContext.resources.getString(2131841480), description)
        itemView.contentDescription = text
        coverContainer.contentDescription = text
    }

    override fun dropGifMemoryCache() {}
    override fun setAttached(isAttached: Boolean) {}
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}
    /**
     * Re-runs bindCover, which repeats the full sizing and load logic.
     */
    override fun updateCover() {
        bindCover()
    }

    override fun tryStartAnimation() {

    }

    override fun tryStopAnimation() {
    }

    override fun setCoverAlpha(alpha: Float) {

    }

    override fun resetCoverState() {

    }

    override fun bind(data: Any?, position: Int) {}

    override fun bindDislikeHandler(handler: NearbyVHDislikeImpl) {
        dislike = handler
    }

    /**
     * AwemeBackgroundTask runs on the RxJava io scheduler, off the calling thread.
     */
    override fun scheduleAwemeTask(aweme: Aweme) {
        Schedulers.io().scheduleDirect(AwemeBackgroundTask(aweme))
    }

    /**
     * Shared loader for covers and avatars. Width and height of -1 are passed through to resize
     * unchanged. The placeholder is a flat color that depends on the theme.
     */
    private fun loadImage(v: SmartImageView, cachedOuterCoverUrl: UrlModel?, update: Boolean = false, width: Int = -1, height: Int = -1,
                          avatarFlag: Boolean = false, useDisplayCallback: Boolean = false) {
        // The caller id separates avatar loads from cover loads within the loader.
        val value = if (avatarFlag) "StaggeredGridTimelineV2ViewHolderAvatar" else "StaggeredGridTimelineV2ViewHolder"
        val defaultCoverColor = if (ThemeUtils.isDarkStyle()) ViewHelper.parseColor("#242630") else ViewHelper.getColor(
                2131099723, mContext)
        val builder = Lighten.load(UrlModelConverter.convert(cachedOuterCoverUrl))
        builder.resize(width, height)
        builder.callerId(value)
        builder.into(v)
        builder.placeholder(ColorDrawable(defaultCoverColor))
        // Only cover loads pass the holder's displayCallback. Avatars use the plain display call.
        if (useDisplayCallback) {
            builder.display(displayCallback)
        } else {
            builder.display()
        }
        //缓存一份封面数据
        if (update) {
            // The cache is written only when the item has a video, even if update is true.
            val data = mData
            if (data != null && data.video != null) {
                val video = data.video
                video.cachedOuterCoverUrl = cachedOuterCoverUrl
                // The size is stored only when both dimensions are positive, so the -1 defaults
                // never replace an earlier size.
                if (width > 0 && height > 0) {
                    video.cachedOuterCoverSize = intArrayOf(width, height)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun sendAnchorEvent(s: String) {
            // Uses the same entranceType threshold that refreshContent uses to choose between
            // showing all three trading texts and hiding the container.
            val intoType = if (NearbyTradingConfig.entranceType > 1) "all" else "key"
            ETKit.sendEvent(s, EventMapBuilder.newBuilder().appendParam("into_type", intoType).builder())
        }
    }
}
