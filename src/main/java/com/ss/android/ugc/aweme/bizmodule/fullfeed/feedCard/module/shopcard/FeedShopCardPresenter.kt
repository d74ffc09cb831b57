/*
 * Runs a nearby-feed shop card. initViews finds and sizes the views and creates a
 * MainPoiViewHolder, and bindData fills that holder with POI, recommendation and SPU data. Two
 * Lottie views play animations whose compositions are installed by the ShopCard composition tasks.
 * Playback is gated by volatile flags shared with those tasks: visibility LiveData sets
 * isDataReady, focus LiveData sets isExposed, and the tasks set the load flags. Visibility also
 * reports show events, some of them once per aweme id, while focus pauses or resumes the card
 * animation and reports how long the card was exposed. unBindSafe clears the load flags and
 * cancels the animations.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard

import X.ActivityAwemeHolder
import X.AwemeDispatcher
import X.CacheSourceUtils
import X.CardCacheKeys
import X.CardShowEvent
import X.CardTracker
import X.ExperimentConfig2
import X.FeedItem2
import X.NullableBooleanUtils
import X.PerformanceTracker
import X.ShopCardContract
import X.ShopCardListener
import X.ShopCardPostRunnable
import X.ShopCardReporter
import X.ShopCardShowRunnable
import X.ShopCardStyle
import X.ShopCardTracker
import X.ShopCardAnimatorFactory
import X.AwemeEventSender
import X.LogReporter
import X.ViewPostHelper
import X.ViewUtils2
import Y.ShopCardLoadCallable

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import bolts.Task

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.tools.dp2px
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.loader.SmartImageView
import com.im.infra.utils.setHeight
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard.MainPoiViewHolder
import com.ss.android.ugc.aweme.feed.card.AbsNearbyCommonModulePresenter
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct
import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct
import com.ss.android.ugc.aweme.feed.model.poi.SpuInfoStruct
import com.ss.android.ugc.aweme.feed.vm.NearbyFeedCardVM
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner
import com.ss.android.ugc.lifeservices.R

/**
 * Also serves as the holder's ShopCardListener, set in bindData, and as the root layout's
 * long-click listener, set in initViews.
 */
class FeedShopCardPresenter : AbsNearbyCommonModulePresenter(), ShopCardContract, View.OnLongClickListener, ShopCardListener {
    /**
     * True while the visibility LiveData reports visible; ShopCardCompositionTask requires it
     * before playing the background animation. The flags here are volatile so that writes from the
     * observers are seen by whichever thread runs the composition runnables.
     */
    @Volatile
    var isDataReady: Boolean = false

    /**
     * True from focus gain to focus loss; playAnimationIfReady will not start the card animation
     * without it.
     */
    @Volatile
    var isExposed: Boolean = false

    /**
     * Milliseconds at focus gain; 0 means no exposure is being timed, and the focus-loss branch
     * then reports no duration.
     */
    var exposureStartTime: Long = 0L

    /**
     * Both composition tasks try to play only while this is set; the visibility observer clears it
     * on every change.
     */
    @Volatile
    var isPendingPlay: Boolean = false

    /**
     * Set by ShopCardCompositionTask once the background composition is installed; cleared by
     * unBindSafe.
     */
    @Volatile
    var isCompositionLoaded: Boolean = false

    /**
     * Set by ShopCardBgCompositionTask once the card composition is installed;
     * playAnimationIfReady and resumeAnimation both require it.
     */
    @Volatile
    var isAnimationLoaded: Boolean = false

    /**
     * Set when playAnimationIfReady starts the card animation, so resumeAnimation never resumes an
     * animation that was never started; cleared by unBindSafe.
     */
    @Volatile
    var wasPlaying: Boolean = false

    var rootLayout: ConstraintLayout? = null
    var coverImage: SmartImageView? = null
    var cardAnimation: LottieAnimationView? = null
    var poiContainer: ViewGroup? = null
    var backgroundAnimation: LottieAnimationView? = null
    var closeIcon: AppCompatImageView? = null
    var topBar: View? = null
    var poiViewHolder: MainPoiViewHolder? = null
    var blackCover: View? = null
    var contentView: View? = null
    /**
     * 1 is the normal layout and 2 the compact one chosen in initViews; MainPoiViewHolder receives
     * it as a compact flag.
     */
    var layoutMode: Int = 1
    /**
     * Top bar margin in pixels, subtracted from the screen height when choosing layoutMode.
     */
    var topInset: Float = 0f

    /**
     * Resolves the image paths used by both image delegates.
     */
    val resourceLoader = PerformanceTracker("nearby_resource_feeds_shop_card")

    /**
     * Built on first use from ShopCardAnimatorFactory with this presenter, so the first access in
     * unBindSafe or the focus observer also creates it.
     */
    val dismissAnimator: Animator by lazy(ShopCardAnimatorFactory(this))

    /**
     * Undoes a pause such as the long-press one in onCardAction, subject to resumeAnimation's
     * checks.
     */
    override fun dismiss() {
        resumeAnimation()
    }

    /**
     * Pauses only when the card animation reports that it is animating; the background animation
     * is left alone.
     */
    fun pauseAnimationIfPlaying() {
        if (NullableBooleanUtils.booleanOrDefault(false, cardAnimation?.isAnimating)) {
            cardAnimation?.pauseAnimation()
        }
    }

    /**
     * Starts only when the card is exposed, idle and loaded. Example: if focus arrives before the
     * composition loads, isAnimationLoaded is false and nothing plays; ShopCardBgCompositionTask
     * calls this again after loading if a play is pending.
     */
    fun playAnimationIfReady() {
        if (isExposed && !NullableBooleanUtils.booleanOrDefault(false, cardAnimation?.isAnimating) && isAnimationLoaded) {
            cardAnimation?.playAnimation()
            wasPlaying = true
        }
    }

    /**
     * Lottie's resumeAnimation continues from the current progress instead of restarting. It runs
     * only for a visible, idle and loaded animation that playAnimationIfReady started before.
     */
    fun resumeAnimation() {
        if (cardAnimation?.visibility == View.VISIBLE) {
            if (!NullableBooleanUtils.booleanOrDefault(false, cardAnimation?.isAnimating) && isAnimationLoaded && wasPlaying) {
                cardAnimation?.resumeAnimation()
            }
        }
    }

    /**
     * Only load and play state is reset; isDataReady, isExposed and isPendingPlay keep their
     * values. After rebinding, both compositions must therefore be installed again before
     * playback.
     */
    override fun unBindSafe() {
        isCompositionLoaded = false
        isAnimationLoaded = false
        wasPlaying = false
        wasPlaying = false
        cardAnimation?.cancelAnimation()
        backgroundAnimation?.cancelAnimation()
        dismissAnimator.cancel()
        poiViewHolder?.rotationHelper?.stop()
    }

    /**
     * Creates poiViewHolder, which bindData skips while it is still null.
     */
    override fun initViews() {
        rootLayout = ViewUtils2.findView(R.id.ffd, view) as ConstraintLayout?
        coverImage = ViewUtils2.findView(R.id.chj, view) as SmartImageView?
        cardAnimation = ViewUtils2.findView(R.id.fpb, view) as LottieAnimationView?
        backgroundAnimation = ViewUtils2.findView(R.id.fpd, view) as LottieAnimationView?
        topBar = ViewUtils2.findView(R.id.i13, view)
        closeIcon = ViewUtils2.findView(R.id.ega, view) as AppCompatImageView?
        contentView = ViewUtils2.findView(R.id.emk, view)
        blackCover = ViewUtils2.findView(R.id.atc, view)

        val context: Context? = this.qContext.context()

        // The top margin is 44dp, plus the status bar height when AdaptationManager reports no
        // desired top space. Example: at density 3 with a 72px status bar, 132 + 72 = 204px.
        var paddingTop = UIUtils.dip2Px(this.qContext.context(), 44f)
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        (topBar?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            if (AdaptationManager.getDesiredTopSpaceHeight() <= 0) {
                paddingTop += statusBarHeight
            }
            topInset = paddingTop
            topMargin = paddingTop.toInt()
            topBar?.let { ViewUtils2.applyLayoutParams(it, this) }
        }

        var blackHeight = 0
        // With no desired bottom space, the root is lifted by the bottom tab height and blackCover
        // is shown; otherwise the margin is 0 and the cover is hidden.
        if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0) {
            blackHeight = UIUtils.dip2Px(this.qContext.context(),
                AdaptationManager.getInstance().getBottomTabHeightDp(context)).toInt()
            blackCover?.visibility = View.VISIBLE
        } else {
            blackCover?.visibility = View.GONE
        }
        (rootLayout?.layoutParams as? FrameLayout.LayoutParams)?.apply {
            bottomMargin = blackHeight
            rootLayout?.let { ViewUtils2.applyLayoutParams(it, this) }
        }

        // Use the compact layout when the space between the top bar and the bottom tab is too small
        val bottomTabHeight =
            if (AdaptationManager.getDesiredBottomSpaceHeight() <= 0)
                UIUtils.dip2Px(context, AdaptationManager.getInstance().getBottomTabHeightDp(context)).toInt()
            else 0
        // Example at density 3: a 1600px screen with a 168px bottom tab and a 204px topInset
        // leaves 1228px. That is below 543dp = 1629px, so layoutMode becomes 2, while a 2340px
        // screen leaves 1968px and gives mode 1. Large style raises the threshold to 562dp.
        val availableHeight = AdaptationManager.screenHeight - bottomTabHeight - topInset.toInt()
        val shopCardStruct = feedItem?.aweme?.feedShopCardStruct
        val baseHeight = if (ShopCardStyle.isLargeStyle(shopCardStruct)) 562f else 543f
        layoutMode = if (availableHeight < UIUtils.dip2Px(context, baseHeight)) 2 else 1
        poiViewHolder = MainPoiViewHolder(this.qContext.context(), layoutMode == 2)
        // Precondition: the layout contains this container, or the non-null cast throws.
        val container = ViewUtils2.findView(R.id.cmw, view) as ViewGroup
        poiViewHolder?.let { holder ->
            container.addView(holder.itemView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        poiContainer = container
        blackCover?.setHeight(AdaptationManager.getInstance().getBlackCoverHeight(this.qContext.context()))
        // Long presses on the card go to onLongClick.
        rootLayout?.let { ViewUtils2.setLongClickListener(it, this) }
    }

    /**
     * Returns true to consume the long press; the event is reported with no POI.
     */
    override fun onLongClick(view: View): Boolean {
        onCardAction("long_press", null)
        return true
    }

    override fun sendShopCardEvent(eventName: String) {
        val shopCardStruct = feedItem?.aweme?.feedShopCardStruct
        ShopCardTracker.trackEvent(shopCardStruct, eventName, 0)
    }

    /**
     * Precondition: the fragment implements QViewModelOwner, or the cast throws; with a null
     * fragment nothing is observed.
     */
    override fun observeVM(fragment: Fragment?) {
        if (fragment != null) {
            val viewModel = ViewModelProviders.of(fragment, (fragment as QViewModelOwner).factory).get(NearbyFeedCardVM::class.java)
            viewModel.visibleLiveData.observe(fragment, Observer { isVisible ->
                if (isVisible as Boolean) {
                    // On visible, data is marked ready, any pending play is cleared, and
                    // ShopCardPostRunnable is posted through ViewPostHelper to the root layout.
                    isDataReady = true
                    isPendingPlay = false
                    val currentRootLayout = rootLayout
                    if (currentRootLayout != null) {
                        ViewPostHelper.post(currentRootLayout, ShopCardPostRunnable(this))
                    }

                    val aweme = feedItem?.aweme
                    if (aweme != null) {
                        // Reported only for the first visible event per aweme id, because
                        // markShown below runs on every visible event with an aweme. Example: if
                        // aweme A is shown twice, the show result, event code 3 and POI id are
                        // sent once, while the later steps run both times.
                        if (aweme.aid !in CardCacheKeys.shownAwemeIds) {
                            val shopCardStruct = aweme.feedShopCardStruct
                            val syncData = shopCardStruct?.syncData
                            val isGeckoReady = false
                            val cardShowEvent = CardShowEvent("poi_shop_card_show_result", 1, null, syncData,
                                awemeId = aweme.aid, isGeckoReady = isGeckoReady)
                            val resourceId = aweme.aid
                            ShopCardReporter.report(cardShowEvent, ShopCardReporter.buildParams(syncData, resourceId,
                                CacheSourceUtils.toSourceName(aweme.feedShopCardStruct?.cacheSource)))

                            aweme.feedShopCardStruct?.syncData
                            mutableMapOf("is_gecko_ready" to NullableBooleanUtils.booleanToString(isGeckoReady))
                            val eventCode = 3
                            val playedAweme = aweme.aid
                            val logId = NullableBooleanUtils.orEmpty(aweme.feedShopCardStruct?.syncData?.logId())
                            AwemeEventSender.sendEvent(this.qContext.context(), eventCode, playedAweme, logId)
                            // The POI id is logged only when ExperimentConfig2 is enabled.
                            if (ExperimentConfig2.isEnabled()) {
                                val poiId = aweme.feedShopCardStruct?.poiInfoStruct?.poiId()
                                LogReporter.reportPoiId(NullableBooleanUtils.stringOrDefault(poiId, ""))
                            }
                        }
                        CardCacheKeys.markShown(NullableBooleanUtils.orEmpty(aweme.aid))
                        // Records this aweme as the activity's current one before
                        // ShopCardShowRunnable is handed to runOnUiThread with no delay.
                        ActivityAwemeHolder.get(this.qContext.activity()).currentAweme = aweme
                        runOnUiThread(0L, ShopCardShowRunnable(aweme))

                        val shopCardStruct = aweme.feedShopCardStruct
                        // life_offline_module_show is sent on every visible event that has a shop
                        // card struct, not only the first.
                        if (shopCardStruct != null) {
                            val params = HashMap<String, String>()
                            ShopCardTracker.fillParams(params, shopCardStruct, 0)
                            ETKit.sendEvent("life_offline_module_show", params)
                        }
                        CardTracker.onCardShown()
                    } else {
                        // A visible event without an aweme is reported as a failed show (0) with
                        // the reason aweme_card_disposed.
                        ShopCardReporter.report(CardShowEvent("poi_shop_card_show_result", 0, "aweme_card_disposed"),
                            ShopCardReporter.buildParams(null, null, null))
                    }
                } else {
                    // When hidden, the data flag no longer allows playback and any pending play is
                    // dropped.
                    isDataReady = false
                    isPendingPlay = false
                }
            })

            viewModel.focusLiveData.observe(fragment, Observer { isFocused ->
                if (isFocused as Boolean) {
                    // Focus gain only resumes an animation that was started earlier; starting goes
                    // through playAnimationIfReady. The timer starts only on the transition to
                    // exposed.
                    resumeAnimation()
                    if (isExposed.not()) {
                        isExposed = true
                        exposureStartTime = System.currentTimeMillis()
                    }
                } else {
                    // Focus loss pauses the card animation, cancels a running dismiss animation
                    // and stops the holder's rotation helper.
                    pauseAnimationIfPlaying()
                    if (dismissAnimator.isStarted) {
                        dismissAnimator.cancel()
                    }
                    poiViewHolder?.rotationHelper?.stop()
                    if (isExposed) {
                        isExposed = false
                        // Example: focus at 10,000 ms and loss at 13,500 ms reports 3,500 ms, and
                        // the timer is then reset to 0.
                        if (exposureStartTime != 0L) {
                            val duration = System.currentTimeMillis() - exposureStartTime
                            val shopCardStruct = feedItem?.aweme?.feedShopCardStruct
                            ShopCardTracker.trackDuration(shopCardStruct, duration, 0)
                            exposureStartTime = 0L
                        }
                    }
                }
            })
        }
    }

    override fun bindData(feedItem2: FeedItem2?) {
        // The background load starts before the struct check, so it runs even when the aweme has
        // no shop card struct.
        Task.call(ShopCardLoadCallable(this, 30), Task.BACKGROUND_EXECUTOR)
        val shopCardStruct = feedItem2?.aweme?.feedShopCardStruct ?: return
        val poiList = shopCardStruct.nearbyPoiInfo
        poiViewHolder?.let { holder ->
            holder.listener = this
            holder.shopCardStruct = shopCardStruct
            // The holder is shown only with at least three recommend entries; with fewer or none
            // it is hidden and all binding below is skipped.
            val hasEnoughRecommend = if (shopCardStruct.recommendInfo != null) {
                val recommendInfoList = shopCardStruct.recommendInfo
                NullableBooleanUtils.intOrDefault(0, recommendInfoList?.size) >= 3
            } else {
                false
            }
            if (hasEnoughRecommend) {
                holder.itemView.visibility = View.VISIBLE
                val poiInfoStruct = shopCardStruct.poiInfoStruct
                if (poiInfoStruct != null) {
                    val views = holder.views
                    views.poiNameText.text = poiInfoStruct.poiName()
                    val tags = AwemeDispatcher.buildTags(poiInfoStruct) as ArrayList<*>
                    if (tags.isEmpty()) {
                        views.tagViews.value.container.visibility = View.GONE
                        views.tagText.visibility = View.GONE
                    } else {
                        views.tagViews.value.container.visibility = View.VISIBLE
                        views.tagText.visibility = View.VISIBLE
                        // The text is cleared before appending so that a rebind does not extend
                        // the previous tags. Example: tags A, B and C become "A · B · C".
                        views.tagText.text = null
                        tags.forEachIndexed { index, tag ->
                            if (index == 0) {
                                views.tagText.append(tag as String)
                            } else {
                                views.tagText.append(" \u00b7 " + (tag as String))
                            }
                        }
                    }
                }
                val recommendInfo = shopCardStruct.recommendInfo
                if (recommendInfo != null) {
                    val largeStyle = ShopCardStyle.isLargeStyle(shopCardStruct)
                    // Only the first three entries have slots; any later ones are ignored.
                    recommendInfo.forEachIndexed { index, recommend ->
                        when (index) {
                            0 -> MainPoiViewHolder.bindRecommend(holder.views.recommendItem1, recommend, largeStyle)
                            1 -> MainPoiViewHolder.bindRecommend(holder.views.recommendItem2, recommend, largeStyle)
                            2 -> MainPoiViewHolder.bindRecommend(holder.views.recommendItem3, recommend, largeStyle)
                        }
                    }
                }
                // Only the first SPU is shown.
                val spuInfo: SpuInfoStruct? = shopCardStruct.spuInfoList().getOrNull(0)
                if (spuInfo != null) {
                    val views = holder.views
                    views.spuNameText.text = spuInfo.spuName()
                    val imageModel = spuInfo.imageUrl()
                    if (imageModel != null) {
                        AwemeDispatcher.loadImage(views.spuImage, imageModel)
                    }
                    // If all three values are valid, the price, a struck-through original price
                    // and a discount badge with a rounded 2dp background are shown. If only the
                    // price is valid, just the price is shown; otherwise the price layout is
                    // hidden.
                    if (MainPoiViewHolder.isValidPrice(spuInfo.price()) && MainPoiViewHolder.isValidPrice(spuInfo.originPrice())
                        && MainPoiViewHolder.isValidPrice(spuInfo.discount())) {
                        holder.bindPrice(spuInfo.price())
                        val originPriceView = views.originPriceText
                        originPriceView.text = "\u00a5" + spuInfo.originPrice()
                        originPriceView.paint.flags = originPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        val discountView = views.discountText
                        discountView.text = spuInfo.discount()
                        val discountColor = ViewUtils2.parseColor("#0FFE2C55")
                        val discountRadius = 2.dp2px()
                        val discountBackground = GradientDrawable()
                        discountBackground.setShape(GradientDrawable.RECTANGLE)
                        discountBackground.setCornerRadius(discountRadius.toFloat())
                        discountBackground.setColor(discountColor)
                        discountView.background = discountBackground
                    } else if (MainPoiViewHolder.isValidPrice(spuInfo.price())) {
                        holder.bindPrice(spuInfo.price())
                    } else {
                        views.priceLayout.visibility = View.GONE
                    }
                }
                // The SPU container gets an 8dp rounded background whenever the holder is shown,
                // even without an SPU.
                val spuContainer = holder.views.spuContainer
                val containerColor = ViewUtils2.parseColor("#0FCD4317")
                val containerRadius = 8.dp2px()
                val containerBackground = GradientDrawable()
                containerBackground.setShape(GradientDrawable.RECTANGLE)
                containerBackground.setCornerRadius(containerRadius.toFloat())
                containerBackground.setColor(containerColor)
                spuContainer.background = containerBackground
            } else {
                holder.itemView.visibility = View.GONE
            }
        }
        poiList?.forEach { }
    }

    override fun onCardAction(event: String, poiInfo: NearbyPoiInfoStruct?) {
        var shopCardStruct: FeedShopCardStruct? = null
        // A long press shows the panel with this presenter and pauses the card animation. Every
        // event, long press included, is then tracked with the current struct and the given POI.
        if ("long_press" == event) {
            val aweme = feedItem?.aweme
            AwemeDispatcher.showLongPressPanel(this.qContext.context(), aweme, this)
            pauseAnimationIfPlaying()
        }
        shopCardStruct = feedItem?.aweme?.feedShopCardStruct
        ShopCardTracker.trackPoiEvent(event, shopCardStruct, poiInfo, 0)
    }

    companion object {
        @JvmStatic
        fun addEntranceAnimators(target: View?, animators: List<Animator>) {
            val translationAnimator = ObjectAnimator.ofFloat(target, "translationY", 150f, 0f)
            val alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
            translationAnimator.duration = 400L
            alphaAnimator.duration = 400L
            val animatorList = animators as ArrayList<Animator>
            animatorList.add(translationAnimator)
            animatorList.add(alphaAnimator)
        }
    }
}
