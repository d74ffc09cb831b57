/*
 * Runs a full-screen shop card in the nearby feed, with native product views and an optional
 * Lynx-rendered background. bindViews must run first: it finds the views and builds the animators,
 * and the other methods only reach those views through nullable fields. bindData then sizes the
 * card to the screen's top and bottom insets, picks a theme from the background type, loads theme
 * images and, on API 26+, builds or reuses a DCard background. observeVM drives the rest from
 * NearbyFeedCardVM live data: a show signal plays the expand animations and reports the show once
 * per aweme id, and visibility changes time the stay and cancel animations.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard

import common.ActivityAwemeHolder
import common.AwemeDispatcher
import common.AwemeEventSender
import common.AwemeUpdateTask
import common.CacheSourceUtils
import common.CardCacheKeys
import common.CardLynxHost
import common.CardShowEvent
import common.CardTracker
import common.DCardData
import common.DCardEnvelope
import common.DCardHelper
import common.DCardInfo
import common.DCardItem
import common.DCardLoadListener
import common.ExperimentConfig2
import common.FeedItem2
import common.ImageAnimator
import common.ImageBinder
import common.LogReporter
import common.LynxBackgroundListener
import common.NullableBooleanUtils
import common.PerformanceTracker
import common.PresenterListener
import common.ShopCardContract
import common.ShopCardListener
import common.ShopCardReporter
import common.ShopCardTracker
import common.ShopTheme
import common.ShopThemes
import common.ViewAnimations
import common.ViewListAnimator
import common.ViewUtils2

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.loader.SmartImageView
import com.im.infra.utils.setHeight
import com.ss.android.ugc.aweme.adaptation.AdaptationManager
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard.ShopCardMainPoiContainer
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard.SpuNativeNearbyShopView
import com.ss.android.ugc.aweme.feed.card.AbsNearbyCommonModulePresenter
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct
import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct
import com.ss.android.ugc.aweme.feed.ui.seekbar.util.px
import com.ss.android.ugc.aweme.feed.vm.NearbyFeedCardVM
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner
import com.ss.android.ugc.aweme.poi.dcard.DCard
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.android.ugc.lifeservices.R

import org.json.JSONObject

/**
 * 带商品原生样式Feed的Presenter
 */
class FeedShopSpuNativePresenter : AbsNearbyCommonModulePresenter(), ShopCardContract, View.OnLongClickListener,
    ShopCardListener {

    /**
     * Starts false and is overwritten at the end of every bindData with the new theme loader's
     * isGeckoReady result.
     */
    var geckoReady: Boolean? = false
    var shopCardLayout: ConstraintLayout? = null
    var lynxContainer: FrameLayout? = null
    /**
     * Built in bindViews around themeImage and kept across binds, so the DCard it holds can be
     * reused when the same aweme is bound again; observeVM also hands it to the Lynx background
     * observers.
     */
    var shopBackgroundHolder: CardLynxHost? = null
    var themeImage: ImageView? = null
    /**
     * Picked in bindData from the card's background type and passed to the loader, the icons and
     * poiContainer.
     */
    var mTheme: ShopTheme? = null
    var topSpacer: View? = null
    var bgImage: AppCompatImageView? = null
    var leftIcon: AppCompatImageView? = null
    var rightIcon: AppCompatImageView? = null
    var listContainer: ViewGroup? = null
    var poiContainer: ShopCardMainPoiContainer? = null
    var blurBackground: SmartImageView? = null
    var nearbyShopView: SpuNativeNearbyShopView? = null
    var blackCover: View? = null
    var textureImage: SmartImageView? = null
    var shopCardLoader: PerformanceTracker? = null
    /**
     * 0, 1 or 2, recomputed in bindData from the height left for the card (less height gives a
     * higher level) and passed to poiContainer.bind.
     */
    var layoutLevel = 0
    /**
     * Top margin in pixels applied to topSpacer; if its params are not margin params, the value
     * from the previous bind is kept and still used for the texture height.
     */
    var topInset = 0f
    var imageAnimator: ImageAnimator? = null
    var viewListAnimator: ViewListAnimator? = null
    /**
     * True from a visible=true update until the next visible=false, so repeated true updates do
     * not reset animationStartTime.
     */
    var isAnimating = false
    /**
     * 0 means no stay timing is running; reset to 0 after each duration report.
     */
    var animationStartTime = 0L
    /**
     * One shared instance, so the listener removed in cancelAnimations is the same one that
     * showShopCard gives to doExpand.
     */
    val animatorListener = PresenterListener(this)
    /**
     * Set from the aweme on each bindData and read by reportEvent; null before the first bind or
     * when the aweme has no shop card.
     */
    var shopCard: FeedShopCardStruct? = null

    /**
     * Unbinding stops any expand or list animation still running on this card.
     */
    override fun unBindSafe() {
        // 取消卡片相关的动画
        cancelAnimations()
    }

    /**
     * Below API 26 nothing is cancelled, which matches showShopCard, where animations start only
     * on API 26+; on 26+ it also shows blurBackground again, because showShopCard hides it there.
     */
    fun cancelAnimations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        viewListAnimator?.run {
            if (lazyAnimator.value.isStarted) {
                lazyAnimator.value.cancel()
            }
        }
        poiContainer?.run {
            expandAnimation?.cancel()
        }
        shopCardLayout?.run {
            ViewAnimations.removeAnimatorListener(this, animatorListener)
        }
        blurBackground?.run {
            visibility = View.VISIBLE
        }
        imageAnimator?.run {
            if (lazyAnimator.value.isStarted) {
                lazyAnimator.value.cancel()
            }
        }
    }

    override fun bindViews() {
        // Each lookup may give null, and every later use goes through ?. so a layout without a
        // given view still binds.
        shopCardLayout = ViewUtils2.findView(R.id.ffd, view) as ConstraintLayout?
        lynxContainer = ViewUtils2.findView(R.id.msj, view) as FrameLayout?
        themeImage = ViewUtils2.findView(R.id.ede, view) as ImageView?
        topSpacer = ViewUtils2.findView(R.id.i13, view)
        bgImage = ViewUtils2.findView(R.id.ega, view) as AppCompatImageView?
        leftIcon = ViewUtils2.findView(R.id.emk, view) as AppCompatImageView?
        rightIcon = ViewUtils2.findView(R.id.em0, view) as AppCompatImageView?
        listContainer = ViewUtils2.findView(R.id.ffe, view) as ViewGroup?
        poiContainer = ViewUtils2.findView(R.id.mrn, view) as ShopCardMainPoiContainer?
        blurBackground = ViewUtils2.findView(R.id.fpc, view) as SmartImageView?
        nearbyShopView = ViewUtils2.findView(R.id.ffj, view) as SpuNativeNearbyShopView?
        blackCover = ViewUtils2.findView(R.id.atc, view)
        textureImage = ViewUtils2.findView(R.id.elh, view) as SmartImageView?
        shopBackgroundHolder = CardLynxHost(themeImage)

        // The presenter is passed in as the ShopCardListener for the POI container and the nearby
        // shop view.
        poiContainer?.bindNearbyShopView(nearbyShopView, this)
        shopCardLayout?.let {
            ViewUtils2.setLongClickListener(it, this)
        }
        // imageAnimator exists only when blurBackground is found.
        blurBackground?.apply {
            imageAnimator = ImageAnimator(this)
        }

        blackCover?.setHeight(
            AdaptationManager.getInstance()
                .getBlackCoverHeight(qContext.context())
        )

        // Animates bgImage and listContainer together; the list holds only those that were found
        // and may be empty.
        val items = arrayListOf<View>()
        bgImage?.run {
            items.add(this)
        }
        listContainer?.run {
            items.add(this)
        }
        viewListAnimator = ViewListAnimator(items)
    }

    /**
     * Uses the shopCard from the last bindData, so events reported before any bind carry a null
     * card.
     */
    override fun reportEvent(eventName: String) {
        ShopCardTracker.reportCardEvent(
            shopCard,
            eventName,
            1
        )
    }

    /**
     * Returns true to consume the press, and routes it through the same handler as clicks with the
     * "long_press" text, which both dispatches the long press and reports it.
     */
    override fun onLongClick(v: View?): Boolean {
        onShopCardInfoClickedOrLongPressed("long_press", null)
        return true
    }

    override fun observeVM(fragment: Fragment?) {
        fragment?.run {
            val vm = ViewModelProviders.of(
                fragment,
                (fragment as QViewModelOwner).factory
            ).get(NearbyFeedCardVM::class.java)

            vm.run {
                // 观察card是否准备好展示
                shopCardShow.observe(fragment, Observer {
                    if (it) {
                        showShopCard()
                    }
                })

                // 卡片可见时开始计时，不可见时取消动画并上报停留时长
                shopCardVisible.observe(fragment, Observer {
                    if (it) {
                        if (!isAnimating) {
                            isAnimating = true
                            animationStartTime = System.currentTimeMillis()
                        }
                    } else {
                        cancelAnimations()
                        if (isAnimating) {
                            isAnimating = false
                            if (animationStartTime != 0L) {
                                val duration = System.currentTimeMillis() - animationStartTime
                                ShopCardTracker.reportStayDuration(
                                    feedItem?.aweme?.feedShopCardStruct,
                                    duration,
                                    1
                                )
                                animationStartTime = 0L
                            }
                        }
                    }
                })
            }
        }

        // Lynx background observers are added only on API 26+, the same API gate as the Lynx
        // branch in bindData, and only when the holder exists and the fragment is a
        // QViewModelOwner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val host = shopBackgroundHolder
            if (host != null && fragment != null && fragment is QViewModelOwner) {
                val vm = ViewModelProviders.of(
                    fragment,
                    fragment.factory
                ).get(NearbyFeedCardVM::class.java)

                vm.lynxBackgroundState.observe(
                    fragment,
                    CardLynxBackgroundObserver(host)
                )

                fragment.lifecycle.addObserver(
                    CardLynxBackgroundLifecycleObserver(host)
                )
            }
        }
    }

    override fun bindData(data: FeedItem2?) {
        shopCard = data?.aweme?.feedShopCardStruct
        // Top margin is 44dp, plus the status bar height unless adaptation reserves its own top
        // space. Example: at density 3 with a 72px status bar, 132 + 72 = 204px.
        val baseTopMargin = UIUtils.dip2Px(
            qContext.context(),
            44f
        )
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        (topSpacer?.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            val topMargin = when {
                AdaptationManager.getDesiredTopSpaceHeight() > 0 -> {
                    baseTopMargin
                }
                else -> {
                    baseTopMargin + statusBarHeight
                }
            }
            topInset = topMargin
            this.topMargin = topMargin.toInt()
            topSpacer?.let {
                ViewUtils2.applyLayoutParams(it, this)
            }
        }

        // When adaptation reserves bottom space, the card sits at the bottom with no margin and
        // the black cover is hidden; otherwise the bottom tab height is converted from dp to px
        // and the cover is shown.
        val bottomMargin = when {
            AdaptationManager.getDesiredBottomSpaceHeight() > 0 -> {
                blackCover?.visibility = View.GONE
                0
            }
            else -> {
                UIUtils.dip2Px(
                    qContext.context(),
                    AdaptationManager.getInstance()
                        .getBottomTabHeightDp(qContext.context()).toFloat()
                ).toInt().also {
                    blackCover?.visibility = View.VISIBLE
                }
            }
        }
        shopCardLayout?.let { layout ->
            val params = layout.layoutParams as? FrameLayout.LayoutParams
            params?.run {
                params.bottomMargin = bottomMargin
                shopCardLayout?.let {
                    ViewUtils2.applyLayoutParams(it, params)
                }
            }
        }

        // Height available for the card: screen height minus the same bottom tab height as above,
        // minus topInset. Example: 2400 - 0 - 204 = 2196px.
        val textureHeight = run {
            val bottomTabHeight = when {
                AdaptationManager.getDesiredBottomSpaceHeight() > 0 -> {
                    0
                }
                else -> {
                    UIUtils.dip2Px(
                        qContext.context(),
                        AdaptationManager.getInstance()
                            .getBottomTabHeightDp(qContext.context()).toFloat()
                    ).toInt()
                }
            }

            AdaptationManager.screenHeight - bottomTabHeight - topInset.toInt()
        }

        // Below px(510) gives level 2, below px(590) gives level 1, anything taller gives 0.
        layoutLevel = when {
            textureHeight.toFloat() < px(510) -> 2
            textureHeight.toFloat() < px(590) -> 1
            else -> 0
        }

        // A null background type becomes 0, and 0 or any value other than 1 to 3 falls back to the
        // DEFAULT theme.
        mTheme = when (NullableBooleanUtils.intOrDefault(0, shopCard?.backgroundInfo?.backgroundType())) {
            1 -> ShopThemes.TYPE_1
            2 -> ShopThemes.TYPE_2
            3 -> ShopThemes.TYPE_3
            else -> ShopThemes.DEFAULT
        }

        // A new loader is made on every bind from the theme's resource path, empty when the theme
        // has none; the background, blur and texture images below all load through it.
        shopCardLoader = PerformanceTracker(NullableBooleanUtils.orEmpty(mTheme?.resourcePath))

        shopCardLoader?.loadImage(
            bgImage,
            NullableBooleanUtils.orEmpty(mTheme?.backgroundUrl),
            true,
            480,
            2131238673
        )

        shopCardLoader?.run {
            ImageBinder.bind(
                this,
                blurBackground,
                NullableBooleanUtils.orEmpty(mTheme?.blurUrl),
                true,
                0,
                24
            )
        }

        shopCardLoader?.run {
            ImageBinder.bind(
                this,
                textureImage,
                "/material/texture.png",
                true,
                0,
                24
            )
        }

        // A missing icon or image resource in the theme becomes resource id 0.
        rightIcon?.setImageResource(NullableBooleanUtils.intOrDefault(0, mTheme?.rightIconRes))
        leftIcon?.setImageResource(NullableBooleanUtils.intOrDefault(0, mTheme?.leftIconRes))

        themeImage?.run {
            visibility = View.VISIBLE
            setImageResource(NullableBooleanUtils.intOrDefault(0, mTheme?.themeImageRes))
        }

        // The Lynx background is attempted only when the card has a lynxUrl, the API is 26+ and
        // bindViews created the holder.
        val lynxUrl = shopCard?.backgroundInfo?.lynxUrl
        if (lynxUrl != null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            val activity = qContext.context() as? Activity

            val card = shopBackgroundHolder

            if (card != null) {
                val aweme = feedItem?.aweme
                val rootView = lynxContainer
                // The aweme is turned into JSON and then into a map; its "feed_shop_card" entry
                // becomes common_biz_data, and the whole map is passed as "aweme".
                val aim = DCardHelper.toMap(JSONObject(JSONTokenerGetter.get(aweme.toJSONString())))
                val item = aim["feed_shop_card"]

                if (rootView != null && activity != null && item != null) {
                    val envelope = DCardEnvelope()

                    val dCardItem = DCardItem()

                    val dCardData = DCardData()
                    dCardData.url = lynxUrl
                    dCardData.params = mutableMapOf(
                        "common_biz_data" to item,
                        "aweme" to aim
                    )
                    dCardItem.data = dCardData

                    // 加载监听
                    val listener = DCardLoadListener()
                    listener.callback = LynxBackgroundListener(rootView, card)
                    dCardItem.loadListener = listener

                    envelope.items = listOf(dCardItem)

                    val info = DCardInfo()
                    info.scene = "PoiShopCard_bg"
                    info.aweme = aweme
                    envelope.info = info

                    // 验证当前展示的aweme跟这次的aweme是否一致，不一致时清除dcard
                    if (aweme?.aid != card.dCard?.envelope?.info?.aweme?.aid) {
                        card.dCard?.release()
                        card.dCard = null
                    }

                    // A DCard is built only when none is held; its Lynx view is detached from any
                    // earlier parent and then added full-size to lynxContainer.
                    card.dCard ?: run {
                        val newCard = DCard(activity, envelope)
                        card.dCard = newCard

                        DCardHelper.getLynxLayer(newCard)?.lynxView?.run {
                            ViewUtils2.detachFromParent(this, rootView)
                            rootView.addView(
                                this,
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                        }
                    }
                } else {
                    // Without the container, an Activity context or the feed_shop_card entry, no
                    // DCard is built and the holder's placeholder is shown instead.
                    card.placeholderView?.visibility = View.VISIBLE
                }
            }
        }

        geckoReady = shopCardLoader?.isGeckoReady()

        // The POI container is bound only when the aweme has a shop card, using this bind's theme
        // and layout level.
        shopCard?.let {
            poiContainer?.run {
                bind(
                    mTheme,
                    layoutLevel,
                    it
                )
            }
        }
    }

    // 播放卡片展示动画，并上报卡片展示结果
    private fun showShopCard() {
        // On API 26+ the list and POI expand animations start, blurBackground is hidden, and the
        // card layout expands over 200 ms; below 26 no animation runs and blurBackground stays
        // visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewListAnimator?.run {
                lazyAnimator.value.start()
            }

            poiContainer?.expandAnimation?.run {
                animator.addUpdateListener(updateListener)
                animator.start()
            }

            blurBackground?.visibility = View.GONE
            shopCardLayout?.let {
                ViewAnimations.doExpand(it, animatorListener, 200L)
            }
        } else {
            blurBackground?.visibility = View.VISIBLE
        }

        val currentAweme = feedItem?.aweme

        // With no aweme, a failed show result is reported with the "aweme_card_disposed" reason,
        // and the method returns before anything is marked as shown.
        if (currentAweme == null) {
            val showEvent = CardShowEvent(
                "poi_shop_card_show_result",
                0,
                "aweme_card_disposed",
                null,
                null,
                null,
                null,
                120
            )
            ShopCardReporter.report(
                showEvent,
                ShopCardReporter.buildParams(null, null, null)
            )
            return
        }

        // The show result, the aweme event and the experiment log are sent only the first time an
        // aid is shown; markShown below records the aid, so later shows of the same aweme skip
        // this block.
        if (!CardCacheKeys.shownAwemeIds.contains(currentAweme.aid)) {
            val syncData = currentAweme.feedShopCardStruct?.syncData
            val showEvent = CardShowEvent(
                "poi_shop_card_show_result",
                1,
                null,
                syncData,
                null,
                currentAweme.aid,
                null,
                80
            )
            ShopCardReporter.report(
                showEvent,
                ShopCardReporter.buildParams(
                    syncData,
                    currentAweme.aid,
                    CacheSourceUtils.cacheSourceName(currentAweme.feedShopCardStruct?.cacheSource)
                )
            )
            currentAweme.feedShopCardStruct?.syncData
            mutableMapOf("is_gecko_ready" to NullableBooleanUtils.orFalse(geckoReady))
            AwemeEventSender.sendEvent(
                qContext.context(),
                3,
                currentAweme.aid,
                NullableBooleanUtils.orEmpty(currentAweme.feedShopCardStruct?.syncData?.tagInfo())
            )

            // The POI id is logged only when the experiment is enabled, with an empty string when
            // the card has no POI id.
            if (ExperimentConfig2.isEnabled()) {
                LogReporter.report(
                    NullableBooleanUtils.stringOrDefault(
                        currentAweme.feedShopCardStruct?.poiInfoStruct?.poiId(),
                        ""
                    )
                )
            }
        }

        // Runs on every show, with an empty string in place of a null aid.
        CardCacheKeys.markShown(NullableBooleanUtils.orEmpty(currentAweme.aid))

        // The current aweme is stored on the Activity's holder before the update task is posted to
        // the UI thread.
        ActivityAwemeHolder.of(qContext.activity())
            .currentAweme = currentAweme
        runOnUiThread(runnable = AwemeUpdateTask(currentAweme))

        // Unlike the first-show block, the module show event and recordShow run on every show of
        // the card.
        currentAweme.feedShopCardStruct?.run {
            val map = HashMap<String, String>()
            ShopCardTracker.fillShowParams(map, this, 1)
            ETKit.sendEvent("life_offline_module_show", map)
        }

        CardTracker.recordShow()
    }

    override fun onShopCardInfoClickedOrLongPressed(
        text: String,
        poi: NearbyPoiInfoStruct?
    ) {
        // Only the "long_press" text dispatches a long press; every call, whatever the text,
        // reports a click with that text and the optional POI.
        if ("long_press" == text) {
            val currentAweme = feedItem?.aweme
            AwemeDispatcher.dispatchLongPress(
                qContext.context(),
                currentAweme,
                this
            )
        }

        ShopCardTracker.reportClick(
            text,
            feedItem?.aweme?.feedShopCardStruct,
            poi,
            1
        )
    }

    override fun dismiss() {
    }
}
