/*
 * Decides, when a search-result ad video finishes, whether to stop playback for a mask overlay or
 * just log a play, and binds that overlay's views for each aweme. onPrepare sets the play-count
 * threshold from the raw ad; onPlayCompleted compares it with the playback controller's replay
 * count, raises it after each qualifying pass and ends in logPlayEvent unless playback is stopped.
 * The overlay's views and texts sit on a lazily created SearchAdMaskManager, which the event-bus
 * click handler, the lifecycle refreshes and bindAweme all share. bindAweme only fills that
 * manager when its rootView exists, choosing one of two layouts and sizing widths to the screen.
 */
package com.ss.android.ugc.aweme.commercialize.search.element.component

import common.AdButtonTextHelper
import common.AdElement
import common.AdLogExtraParser
import common.AdPlayReporter
import common.AdSettings
import common.ElementContext
import common.PlaybackController
import common.SearchAdAccessibilityDelegate
import common.SearchAdMaskFilter
import common.SearchAdMaskManagerLoader
import common.SearchAdTypeHelper
import common.SearchAdUtils
import common.SearchServiceProvider
import common.TrackServiceProvider
import common.ViewStyleHelper
import common.ViewUtils2

import Y.ACListenerS6S0300000_10
import Y.ACListenerS9S0100000_10

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.ss.android.common.util.NetworkUtils
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.AppImageUri
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.commercialize.ad.CircleDrawable
import com.ss.android.ugc.aweme.commercialize.search.view.SearchAdMaskManager
import com.ss.android.ugc.aweme.commercialize.utils.AdBcmUtilServiceImpl
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.search.ISearchService
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import com.ss.android.ugc.lifeservices.R

import java.util.Locale

/**
 * Ad element that holds one mask manager for its whole life and keeps a mutable play-count
 * threshold between completions.
 */
class SearchAdMaskElement(elementContext: ElementContext) :
    AdElement(elementContext) {

    val playback: PlaybackController = elementContext.playback

    /**
     * Built on first access to value, so the loader runs once, on whichever of the click observer,
     * lifecycle callbacks or bindAweme touches it first; the result may be null, and every caller
     * uses ?. so a null manager turns each step into a no-op.
     */
    val maskManager: Lazy<SearchAdMaskManager?> = lazy(SearchAdMaskManagerLoader(this))

    /**
     * Replay threshold for showing the mask; set in onPrepare and raised by one each time
     * onPlayCompleted takes the mask path, so the mask is considered again only one replay later.
     */
    var playCount: Int = 0

    init {
        // eventBus is nullable; when it is null no "mask_click" subscription is made and clicks
        // posted there are never forwarded to the manager.
        eventBus?.observe("mask_click", object : Observer {
            override fun onChanged(t: Any?) {
                maskManager.value?.handleMaskClick()
            }
        })
    }

    /**
     * Uses the flags (false, true), while bindAweme and onItemVisible both pass (false, false).
     */
    override fun onStop() {
        maskManager.value?.refresh(false, true)
    }

    /**
     * A missing raw ad gives 0, so for any replay count of -1 or more the threshold check in
     * onPlayCompleted passes on the first completion.
     */
    override fun onPrepare() {
        playCount = getRawAd()?.getMaskPlayThreshold() ?: 0
    }

    /**
     * Reads bit 8 of the settings flags as the first value, with a fixed 1000 as the second; for
     * example flags 0x100 give true and 0x0FF give false.
     */
    override fun getShowDelay(): Pair<Boolean, Long> {
        return ((AdSettings.getFlags() shr 8 and 1) != 0) to 1000L
    }

    /**
     * Builds and sends one "play" log for the "result_ad" tag, then passes the raw ad, if any, to
     * AdPlayReporter; called from every exit of onPlayCompleted except the one that stops
     * playback.
     */
    fun logPlayEvent() {
        val log = TrackServiceProvider.get().createAdLog(getRawAd(), "result_ad", "play", null)
        log.appendParam("video_length", aweme?.video?.videoLength ?: 0L)
        // play_order is two more than the replay count, so a replay count of 0 logs play_order 2.
        log.appendIntParam(playback.getReplayCount() + 2, "play_order")
        // When the raw ad or its log extra is missing, an empty string is parsed instead of null.
        log.appendExtraParams(AdLogExtraParser.parse(getRawAd()?.getLogExtra() ?: ""))
        // Only multi-image awemes get refer=replay, and only when the replay count is zero or
        // more.
        if (aweme?.isMultiImage == true && playback.getReplayCount() >= 0) {
            log.appendParam("refer", "replay")
        }
        log.send()
        getRawAd()?.let {
            AdPlayReporter.reportPlay(it)
        }
    }

    /**
     * Runs after each playback pass; it either stops playback for the mask (no play log), or
     * raises playCount and logs, or only logs.
     */
    override fun onPlayCompleted() {
        // All four checks must pass before the mask is considered; for example with playCount 3,
        // replay count 1 gives 2 < 3 and only logs, while replay count 2 gives 3 >= 3 and goes on.
        if (playback.getReplayCount() + 1 >= playCount && !playback.isMaskBlocked() && !AwemeUtils.isPhoto(aweme) && !SearchAdMaskFilter.shouldSkip(aweme)) {
            // With no mask info and no fixed button text there is nothing to show, so the pass is
            // only logged and playCount is left unchanged.
            if (TextUtils.isEmpty(getRawAd()?.getMaskInfo()) && !SearchAdTypeHelper.usesFixedButtonText(aweme)) {
                logPlayEvent()
                return
            }
            // When the manager is null this block is skipped and control falls to the playCount
            // increment below.
            maskManager.value?.apply {
                // Page params for BtmSDK are set on the manager's page before any mask decision,
                // including passes that end with no mask.
                val bcmParams = AdBcmUtilServiceImpl.getInstance().buildBcmParams(aweme)
                BtmSDK.setBcmPageParams(PageFinder.via(this), bcmParams, false)
                // Only card ads whose video height is at least 300 reach the mask decision; a null
                // height counts as 0 and fails.
                if (SearchAdUtils.isCardAd(aweme) && aweme.video?.height.atLeastZeroInt() >= 300) {
                    // The landing url has to be an http(s) link before the mask is considered.
                    val showMask = if (!NetworkUtils.isNetworkAvailable(context)) {
                        shouldShowFallback()
                    } else if (TextUtils.isEmpty(AwemeRawAdExtensions.getRawAd(aweme)?.getWebUrl() ?: "")) {
                        shouldShowFallback()
                    } else {
                        val webUrl = AwemeRawAdExtensions.getRawAd(aweme)?.getWebUrl() ?: ""
                        if (webUrl.isEmpty()) {
                            shouldShowFallback()
                        } else if (!webUrl.lowercase(Locale.getDefault()).startsWith("http://") &&
                            !webUrl.lowercase(Locale.getDefault()).startsWith("https://")
                        ) {
                            shouldShowFallback()
                        } else {
                            val rawAd = AwemeRawAdExtensions.getRawAd(aweme)
                            // A form ad with form open type 1 never shows the mask: playCount is
                            // raised and the pass logged here.
                            if (rawAd != null && TextUtils.equals(rawAd.type, "form") && rawAd.getFormOpenType() == 1) {
                                playCount++
                                logPlayEvent()
                                return
                            }
                            shouldShowFallback()
                        }
                    }
                    // Stopping playback returns without logging a play and without raising
                    // playCount, so the next completion checks against the same threshold.
                    if (showMask) {
                        playback.stopPlayback()
                        return
                    }
                }
            }
            // Reached for non-card ads, short videos, a null manager or a false showMask: the
            // threshold moves up by one and the pass is logged.
            playCount++
            logPlayEvent()
            return
        }
        // Any pass that fails the threshold or filter checks is logged without changing playCount.
        logPlayEvent()
    }

    /**
     * super.bindAweme runs first so the element's own aweme is updated before the manager is
     * refreshed and filled.
     */
    override fun bindAweme(aweme: Aweme) {
        super.bindAweme(aweme)
        maskManager.value?.refresh(false, false)
        maskManager.value?.apply {
            val root = rootView
            // Without a root view nothing below runs, so the manager keeps the views, texts and
            // listeners from its previous bind.
            if (root != null) {
                this.aweme = aweme
                // Scales widths designed for a 375dp screen; for example a 1080 px screen at
                // density 3 gives 1080 / 1125 = 0.96, so the new layout's 183dp info width (549
                // px) becomes about 527 px.
                val widthResize = ScreenUtils.getScreenWidth(context).toFloat() / UnitUtils.dp2px(375.0)

                val useNewLayout = isNewLayout()
                val searchService = SearchServiceProvider.get(ISearchService.Companion)
                val mixVideoOptimizeEnable = searchService.searchMixVideoContentOptimizeEnable()
                val maskLayout = searchService.getAdMaskStubLayoutResId(useNewLayout)
                // Both layout containers are hidden before one layout is chosen, so the container
                // of the unused layout stays gone.
                ViewUtils2.findView<View>(R.id.kxc, root)?.visibility = View.GONE
                ViewUtils2.findView<View>(R.id.dvc, root)?.visibility = View.GONE
                // The stub is inflated only when the mix-video option is on; otherwise the lookups
                // below rely on views already in the root and may return null.
                if (mixVideoOptimizeEnable) {
                    val maskStub = ViewUtils2.findView<ViewStub>(maskLayout, root)
                    maskStub?.inflate()
                }

                // Both branches fill the same manager fields from different view ids; the new
                // layout uses narrower widths (183 and 86.5 dp against 223 and 106.5 dp).
                if (useNewLayout) {
                    container = ViewUtils2.findView(R.id.kxc, root)
                    infoLayout = ViewUtils2.findView(R.id.kws, root)
                    titleView = ViewUtils2.findView(R.id.il, root)
                    ratingView = ViewUtils2.findView(R.id.jl, root)
                    dividerView = ViewUtils2.findView(R.id.jm, root)
                    subtitleView = ViewUtils2.findView(R.id.ff, root)
                    priceView = ViewUtils2.findView(R.id.fh, root)
                    actionLayout = ViewUtils2.findView(R.id.jn, root)
                    descView = ViewUtils2.findView(R.id.gz, root)
                    avatarView = ViewUtils2.findView(R.id.ht, root)
                    labelView = ViewUtils2.findView(R.id.c19, root)
                    detailView = ViewUtils2.findView(R.id.c2a, root)
                    tagView = ViewUtils2.findView(R.id.jzj, root)
                    infoLayout?.layoutParams?.let { layoutParams ->
                        layoutParams.width = (UnitUtils.dp2px(183.0) * widthResize).toInt()
                    }
                    detailView?.layoutParams?.let { layoutParams ->
                        layoutParams.width = (UnitUtils.dp2px(86.5) * widthResize).toInt()
                    }
                    // The cast assumes the label's parent gives it MarginLayoutParams; other
                    // params would throw ClassCastException here.
                    labelView?.layoutParams?.let { layoutParams ->
                        layoutParams.width = (UnitUtils.dp2px(86.5) * widthResize).toInt()
                        (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                            (UnitUtils.dp2px(10.0) * widthResize).toInt()
                    }
                } else {
                    container = ViewUtils2.findView(R.id.dvc, root)
                    infoLayout = ViewUtils2.findView(R.id.es1, root)
                    titleView = ViewUtils2.findView(R.id.ik, root)
                    ratingView = ViewUtils2.findView(R.id.jk, root)
                    dividerView = ViewUtils2.findView(R.id.h9, root)
                    subtitleView = ViewUtils2.findView(R.id.fe, root)
                    priceView = ViewUtils2.findView(R.id.fg, root)
                    actionLayout = ViewUtils2.findView(R.id.jj, root)
                    descView = ViewUtils2.findView(R.id.gy, root)
                    avatarView = ViewUtils2.findView(R.id.hr, root)
                    labelView = ViewUtils2.findView(R.id.c18, root)
                    detailView = ViewUtils2.findView(R.id.c2b, root)
                    tagView = ViewUtils2.findView(R.id.jzi, root)

                    infoLayout?.layoutParams?.let { layoutParams ->
                        layoutParams.width = (UnitUtils.dp2px(223.0) * widthResize).toInt()
                    }
                    detailView?.layoutParams?.let { layoutParams ->
                        layoutParams.width = (UnitUtils.dp2px(106.5) * widthResize).toInt()
                    }
                    labelView?.layoutParams?.let { layoutParams ->
                        layoutParams.width = (UnitUtils.dp2px(106.5) * widthResize).toInt()
                        (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                            (UnitUtils.dp2px(10.0) * widthResize).toInt()
                    }
                }
                // flag stays null when there is no raw ad, and only true selects textA for the
                // label.
                flag = AwemeRawAdExtensions.getRawAd(aweme)?.isAltButtonText()
                // Missing button texts keep the values from the previous bind instead of clearing
                // them.
                textB = AwemeRawAdExtensions.getRawAd(aweme)?.getButtonText() ?: textB
                textA = AwemeRawAdExtensions.getRawAd(aweme)?.getAltButtonText() ?: textA
                longValue = AwemeRawAdExtensions.getRawAd(aweme)?.getExtraNumber() ?: 0L
                extraText = AwemeRawAdExtensions.getRawAd(aweme)?.getExtraText()
                descView?.setDescLightDrawable(2131240530)
                descView?.refreshStyle()
                descView?.setImageSpanXAxisAdjust(0f)
                // The same accessibility delegate type is set on these five views; priceView and
                // actionLayout are not included.
                arrayOf(
                    avatarView,
                    descView,
                    titleView,
                    detailView,
                    labelView
                ).forEach {
                    it?.setAccessibilityDelegate(SearchAdAccessibilityDelegate())
                }

                val clickRoot = rootView
                container?.let { ViewUtils2.setClickListener(it, ACListenerS9S0100000_10(this, 174)) }
                titleView?.let { ViewUtils2.setClickListener(it, ACListenerS9S0100000_10(this, 175)) }
                priceView?.let { ViewUtils2.setClickListener(it, ACListenerS9S0100000_10(this, 176)) }
                actionLayout?.let { ViewUtils2.setClickListener(it, ACListenerS9S0100000_10(this, 177)) }
                descView?.let { ViewUtils2.setClickListener(it, ACListenerS9S0100000_10(this, 178)) }
                avatarView?.let { ViewUtils2.setClickListener(it, ACListenerS9S0100000_10(this, 179)) }
                // The label gets a different listener type that also holds the aweme and root
                // view, while the other clickable views share one listener type told apart by its
                // number.
                labelView?.let { ViewUtils2.setClickListener(it, ACListenerS6S0300000_10(this, aweme, clickRoot, 8)) }
                detailView?.let { ViewUtils2.setClickListener(it, ACListenerS9S0100000_10(this, 180)) }
                ViewStyleHelper.applyClickEffect(labelView)
                ViewStyleHelper.applyClickEffect(detailView)
                ViewStyleHelper.applyClickEffect(descView)
                ViewStyleHelper.applyClickEffect(avatarView)
                ViewStyleHelper.applyClickEffect(actionLayout)
                ViewStyleHelper.applyClickEffect(titleView)

                // The label text and background are set only for card ads; other ads keep whatever
                // the label held before.
                if (SearchAdUtils.isCardAd(aweme)) {
                    if (SearchAdTypeHelper.usesFixedButtonText(aweme)) {
                        labelView?.text = context?.resources?.getText(2131829607)
                    } else if (hasButtonText()) {
                        // Uses the alternate text when flag is true and the regular button text
                        // when flag is false or null.
                        labelView?.text = if (flag == true) {
                            textA
                        } else {
                            textB
                        }
                    } else {
                        labelView?.text = AdButtonTextHelper.getButtonText(root.context, aweme)
                    }
                    val circleBackground = CircleDrawable(
                        UnitUtils.dp2px(4.0),
                        ViewUtils2.getColorFromResources(root.context.resources, 2131099868)
                    )
                    // The plain rounded drawable is used unless the raw ad counts as a highlight
                    // button.
                    var labelBackground: Drawable = circleBackground
                    if (SearchAdUtils.isHighlightButton(AwemeRawAdExtensions.getRawAd(aweme))) {
                        // mutate() comes before the tint so that the tint applies to this drawable
                        // instance and not to state it may share with other drawables.
                        labelBackground = circleBackground.mutate()
                        ViewStyleHelper.tint(
                            labelBackground,
                            ViewUtils2.getColorFromContext(2131099721, root.context)
                        )
                    }
                    labelView?.background = labelBackground
                }

                // cardType is read only for card ads, whose raw ad is assumed non-null by the !!;
                // non-card ads use 0, which falls into showDefaultLabel unless the ad has button
                // text.
                if (aweme.ad) {
                    val cardType = if (SearchAdUtils.isCardAd(aweme)) {
                        AwemeRawAdExtensions.getRawAd(aweme)!!.getCardType()
                    } else {
                        0
                    }

                    when {
                        // With button text, and otherwise for card types 2 and 7, the action
                        // layout is hidden and description, avatar and title are filled; every
                        // other card type shows the default label.
                        hasButtonText() -> {
                            actionLayout?.visibility = View.GONE
                            resetViews()
                            // An empty description hides the view; otherwise it shows up to two
                            // lines.
                            if (!TextUtils.isEmpty(aweme.desc)) {
                                descView?.maxLines = 2
                                descView?.text = aweme.desc
                                // The "more" string is added only for non-card ads whose raw ad
                                // has non-empty more text.
                                if (!SearchAdUtils.isCardAd(aweme) &&
                                    !TextUtils.isEmpty(AwemeRawAdExtensions.getRawAd(aweme)?.getMoreText())
                                ) {
                                    descView?.setMoreString(
                                        AwemeRawAdExtensions.getRawAd(aweme)!!.getMoreText().atLeastEmptyString()
                                    )
                                }
                            } else {
                                descView?.visibility = View.GONE
                            }
                            // The author's medium avatar is used when present; a null author or a
                            // null avatar falls back to the local default avatar image.
                            if (aweme.author != null) {
                                if (aweme.author!!.avatarMedium != null) {
                                    FrescoHelper.bindImage(avatarView, aweme.author!!.avatarMedium)
                                } else {
                                    FrescoHelper.bindLocalImage(
                                        avatarView,
                                        AppImageUri.parse(R.drawable.ic_img_signin_defaultavatar)
                                    )
                                }
                            } else {
                                FrescoHelper.bindLocalImage(
                                    avatarView,
                                    AppImageUri.parse(R.drawable.ic_img_signin_defaultavatar)
                                )
                            }
                            // A null author yields an empty nickname, which fails the emptiness
                            // check, so the title and content description stay as they were.
                            val nickname =
                                if (aweme.author == null) "" else aweme.author!!.nickname
                            if (!TextUtils.isEmpty(nickname)) {
                                if (nickname != null) {
                                    titleView?.text = nickname
                                    avatarView?.contentDescription =
                                        context?.resources?.getString(2131821625, nickname)
                                }
                            }
                            AwemeRawAdExtensions.getRawAd(aweme)
                        }
                        else -> when (cardType) {
                            // Same filling as the button-text branch, applied to ads without
                            // button text whose card type is 2 or 7.
                            2, 7 -> {
                                actionLayout?.visibility = View.GONE
                                resetViews()
                                if (!TextUtils.isEmpty(aweme.desc)) {
                                    descView?.maxLines = 2
                                    descView?.text = aweme.desc
                                    if (!SearchAdUtils.isCardAd(aweme) &&
                                        !TextUtils.isEmpty(AwemeRawAdExtensions.getRawAd(aweme)?.getMoreText())
                                    ) {
                                        descView?.setMoreString(
                                            AwemeRawAdExtensions.getRawAd(aweme)!!.getMoreText().atLeastEmptyString()
                                        )
                                    }
                                } else {
                                    descView?.visibility = View.GONE
                                }
                                if (aweme.author != null) {
                                    if (aweme.author!!.avatarMedium != null) {
                                        FrescoHelper.bindImage(avatarView, aweme.author!!.avatarMedium)
                                    } else {
                                        FrescoHelper.bindLocalImage(
                                            avatarView,
                                            AppImageUri.parse(R.drawable.ic_img_signin_defaultavatar)
                                        )
                                    }
                                } else {
                                    FrescoHelper.bindLocalImage(
                                        avatarView,
                                        AppImageUri.parse(R.drawable.ic_img_signin_defaultavatar)
                                    )
                                }
                                val nickname =
                                    if (aweme.author == null) "" else aweme.author!!.nickname
                                if (!TextUtils.isEmpty(nickname)) {
                                    if (nickname != null) {
                                        titleView?.text = nickname
                                        avatarView?.contentDescription =
                                            context?.resources?.getString(2131821625, nickname)
                                    }
                                }
                                AwemeRawAdExtensions.getRawAd(aweme)
                            }
                            else -> {
                                // Covers every ad with no button text and a card type other than 2
                                // or 7, including all non-card ads (card type 0).
                                showDefaultLabel()
                            }
                        }
                    }
                }

                // The tag starts hidden on each bind and is shown, with the package info's display
                // text, only when the raw ad has package info.
                tagView?.let { tagView ->
                    tagView.visibility = View.GONE
                    AwemeRawAdExtensions.getRawAd(aweme)?.getPkgInfos()?.let {
                        tagView.text = it.getDisplayText()
                        tagView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Refreshes the mask manager with the same flags as bindAweme, without rebinding any views or
     * texts.
     */
    override fun onItemVisible(itemView: View, aweme: Aweme) {
        maskManager.value?.refresh(false, false)
    }
}
