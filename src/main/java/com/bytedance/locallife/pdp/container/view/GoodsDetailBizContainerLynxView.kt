/*
 * Hosts a goods detail Lynx container that watches whether its pay footer shows up within three
 * seconds. On the first bind, it compares the model URL's goods-detail and pay-footer segments
 * with the recover provider's URL. Only when they match does it track the view's window offset
 * through a global layout listener and record the window bounds in a post. The delayed check
 * started from onCreate or onPayFooterReady reads that shared state to post footerNeverAppear, or
 * to track why the footer is missing. Footer handlers collected at bind receive every lifecycle
 * callback until destroy clears them.
 */
package com.bytedance.locallife.pdp.container.view

import X.DitoModelChecks
import X.UrlParser
import X.ViewPostHelper
import X.ViewUtils2
import X.DensityUtils
import X.LoadState3
import X.CityCheckerProvider
import X.ContainerLifecycleListener
import X.FooterHandlerFactory
import X.ViewTags
import X.WindowDecorHelper

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.uikit.statusbar.StatusBarUtils
import com.bytedance.locallife.biz.collect.guide.GoodsDetailViewWrapper
import com.bytedance.locallife.pdp.container.GoodsDetailPage
import com.bytedance.locallife.pdp.container.LynxRenderStateManager
import com.bytedance.locallife.pdp.container.api.BreakPointProvider
import com.bytedance.locallife.pdp.container.api.DetailPayFooterRecoverProvider
import com.bytedance.locallife.pdp.container.api.IFrameInfoProvider
import com.bytedance.locallife.pdp.container.api.PreBizApiRequestProvider
import com.bytedance.locallife.pdp.container.api.PreloadManagerProvider
import com.bytedance.locallife.pdp.container.api.TrackManagerProvider
import com.zenlafen.tasm.LynxView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

open class GoodsDetailBizContainerLynxView @JvmOverloads constructor(
    context: Context,
    page: GoodsDetailPage,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    preloadManagerProvider: PreloadManagerProvider,
    preBizApiRequestProvider: PreBizApiRequestProvider,
    trackManagerProvider: TrackManagerProvider,
    recoverProvider: DetailPayFooterRecoverProvider,
    renderStateManager: LynxRenderStateManager,
    frameInfoProvider: IFrameInfoProvider,
    breakPointProvider: BreakPointProvider
) : GoodsDetailBaseLynxView(
    context,
    page,
    attributeSet,
    defStyle,
    preloadManagerProvider,
    preBizApiRequestProvider,
    trackManagerProvider,
    recoverProvider,
    renderStateManager,
    breakPointProvider
) {
    /**
     * Set only when the first bind finds a URL match; both onReset and onDestroy remove it from
     * the view tree observer.
     */
    private var windowLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Rebuilt on every read from the latest window offset and current size. For example, offset
     * (0,100) with a size of 1080x150 gives Rect(0,100,1080,250), and a zero width or height makes
     * it empty.
     */
    private val lynxViewBounds
        get() = Rect(windowX, windowY, width + windowX, height + windowY)
    private var windowX = 0
    private var windowY = 0
    /**
     * Never cleared, not even by onReset, so the delayed check is scheduled at most once per
     * instance.
     */
    private var payFooterCheckStarted = false
    /**
     * Only true lets the delayed check do anything and installs the position tracking; false
     * leaves both off.
     */
    private var footerMatched: Boolean? = null    // null 表示未知，还没运行到该逻辑，开始都是null

    private val frameInfoProvider = frameInfoProvider
    /**
     * Stays an empty Rect(0,0,0,0) until the post in onBindDito fills it, so a non-empty view
     * checked before then counts as not visible.
     */
    private var windowBounds = Rect()

    /**
     * Copy-on-write lets the callbacks below iterate while onBindDito adds handlers; addIfAbsent
     * skips a handler equal to one already held.
     */
    private val lifecycleListeners = CopyOnWriteArrayList<ContainerLifecycleListener<*>>()

    /**
     * Shares the started flag with the onCreate path, so whichever call comes first schedules the
     * only check.
     */
    override fun onPayFooterReady() {
        startPayFooterVisibleCheck()
    }

    override fun onEnterBackground() {
        super.onEnterBackground()
        lifecycleListeners.forEach {
            it.onAppEnterBackground()
        }
    }

    override fun onVisible() {
        super.onVisible()
        lifecycleListeners.forEach {
            it.onVisible()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        lifecycleListeners.forEach {
            it.onInvisible()
        }
    }

    /**
     * Clearing footerMatched makes the next bind recompute the match and register a fresh
     * listener; the old listener is removed first so two are never attached.
     */
    override fun onReset() {
        super.onReset()
        windowBounds = Rect()
        windowX = 0
        windowY = 0
        windowLayoutListener?.let {
            ViewUtils2.removeGlobalLayoutListener(
                viewTreeObserver,
                it
            )
        }
        windowLayoutListener = null
        footerMatched = null
    }

    override fun onResume() {
        super.onResume()
        lifecycleListeners.forEach {
            it.onResume()
        }
    }

    /**
     * The listener is removed before super runs; handlers are told after super and then dropped,
     * so later callbacks reach none of them.
     */
    override fun onDestroy() {
        windowLayoutListener?.let {
            ViewUtils2.removeGlobalLayoutListener(
                viewTreeObserver,
                it
            )
        }
        super.onDestroy()
        lifecycleListeners.forEach {
            it.onDestroy()
        }
        lifecycleListeners.clear()
    }

    fun startPayFooterVisibleCheck() {
        if (payFooterCheckStarted) {
            CityCheckerProvider.getLogger()
                ?.i("GoodsDetailBizContainerL", "startPayFooterVisibleCheck: already start")
            return
        }
        payFooterCheckStarted = true

        CityCheckerProvider.getLogger()?.i("GoodsDetailBizContainerL", "startPayFooterVisibleCheck")
        // Emits once after a 3000 ms delay on the io scheduler, then runs the check on the main
        // thread; the subscription is added to compositeDisposable together with the other
        // subscriptions.
        compositeDisposable.run {
            Observable.just("")
                .delay(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    checkFooterNeverAppear()
                }.let {
                    add(it)
                }
        }
    }

    /**
     * Does nothing unless footerMatched is true. Otherwise it reports type 0 when the load state
     * is not SUCCESS, type 2 when the view bounds are empty, and type 1 when the view is not fully
     * inside the window. Only types 0 and 2 also post footerNeverAppear.
     */
    fun checkFooterNeverAppear() {
        if (footerMatched == true) {
            // A null delegate yields a null load state, which is not SUCCESS and so takes the type
            // 0 path.
            val loadState = delegate?.loadState
            if (loadState != LoadState3.SUCCESS) {
                page.pageViewModel.footerNeverAppear.postValue(true)
                trackManagerProvider.track(
                    "footer_nerver_appear_after3S",
                    null,
                    exts = mapOf(
                        "monitor_level" to "error",
                        "type" to "0"
                    )
                )
                return
            }
            lynxViewBounds.let { viewBounds ->
                if (viewBounds.isEmpty) {
                    page.pageViewModel.footerNeverAppear.postValue(true)
                    trackManagerProvider.track(
                        "footer_nerver_appear_after3S",
                        null,
                        exts = mapOf(
                            "monitor_level" to "error",
                            "type" to "2",
                            "view_bounds" to viewBounds.toString()
                        )
                    )
                } else {
                    // Requires full containment. For example, a window of (0,80,1080,2400) and a
                    // view of (0,2300,1080,2450) fail because 2450 > 2400, so type 1 is tracked.
                    val visible = viewBounds.left >= windowBounds.left
                        && viewBounds.top >= windowBounds.top
                        && viewBounds.right <= windowBounds.right
                        && viewBounds.bottom <= windowBounds.bottom
                    if (!visible) {
                        trackManagerProvider.track(
                            "footer_nerver_appear_after3S",
                            null,
                            exts = mapOf(
                                "monitor_level" to "error",
                                "type" to "1",
                                "view_bounds" to viewBounds.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // 命中实验时给支付底栏打标，用于FMP计算时排除
        val excludeFooterValue = CityCheckerProvider.getSettings()
            .getValue("gd_android_fmp_exclude_footer", Int::class.java, 0) as Int?
        if (excludeFooterValue == 1) {
            val groupUrl = UrlParser.extractGoodsDetailSegment(model?.node?.getData()?.get("url"))
            val footerUrl = UrlParser.extractPayFooterSegment(model?.node?.getData()?.get("url"))
            if (groupUrl.contains("goodsdetail_groupon_lynx_components") && footerUrl.contains(
                    "detail_pay_footer"
                )
            ) {
                setTag(ViewTags.footerMatched, true)
            }
        }
        // A null model gives null, which is not true, so the check still starts.
        if (model?.let { DitoModelChecks.shouldSkipFooter(it) } != true) {
            startPayFooterVisibleCheck()
        }
        // The frame info is applied only when the provider returns a non-null result.
        frameInfoProvider.provideFrameInfo(model, trackManagerProvider)
            ?.let {
                applyFrameInfo(it.value)
            }

    }

    override fun onBindDito() {
        super.onBindDito()
        val groupUrl = UrlParser.extractGoodsDetailSegment(model?.node?.getData()?.get("url"))
        val footerUrl = UrlParser.extractPayFooterSegment(model?.node?.getData()?.get("url"))
        // footerMatched is worked out only on the first bind after creation or reset. Later binds
        // keep that result and never add a second layout listener.
        if (footerMatched == null) {
            // A match needs both segments to equal the ones taken from the recover URL; if either
            // differs, footerMatched becomes false.
            val recoverUrl = recoverProvider.getRecoverUrl()
            val recoverGroupUrl = UrlParser.extractGoodsDetailSegment(recoverUrl)
            val recoverFooterUrl = UrlParser.extractPayFooterSegment(recoverUrl)
            footerMatched = groupUrl == recoverGroupUrl && footerUrl == recoverFooterUrl
            if (footerMatched == true) {
                windowLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val location = IntArray(2)
                        ViewUtils2.getLocationInWindow(this@GoodsDetailBizContainerLynxView, location)
                        // Runs on every global layout, so the offset read by the delayed check
                        // reflects the most recent layout pass.
                        windowX = location[0].let { x-> x }
                        windowY = location[1].let { y-> y }
                    }
                }
                ViewUtils2.addGlobalLayoutListener(
                    viewTreeObserver,
                    windowLayoutListener
                )
                // Posting defers the bounds read until the view has been laid out and attached,
                // after the current message finishes.
                ViewPostHelper.post(this) {
                    ViewUtils2.fillWindowBounds(windowBounds, this)
                    val decorView = WindowDecorHelper.getDecorView(this)
                    // For example, with a 72 px status bar, the bounds (0,0,1080,2340) become
                    // (0,72,1080,2412), so the whole window rect moves down by that height.
                    if (decorView != null && decorView.height == 0 && windowBounds.top == 0) {
                        // decorView高度为0且窗口顶部为0时，补偿状态栏高度
                        val statusBarHeight =
                            StatusBarUtils.getStatusBarHeight(context)
                        windowBounds.set(
                            windowBounds.left,
                            windowBounds.top + statusBarHeight,
                            windowBounds.right,
                            windowBounds.bottom + statusBarHeight
                        )
                    }
                }
            }
        }
        // A handler is built on every bind unless the model says to skip the footer; repeat binds
        // add it only when no equal handler is already held.
        if (model?.let { DitoModelChecks.shouldSkipFooter(it) } != true) {
            val wrapper = GoodsDetailViewWrapper(
                ditoViewModel.extras["dito_trace_session_id"] as String?,
                ditoViewModel.extras["product_id"] as String?,
                footerUrl,
                ditoViewModel.bizType,
                this.delegate,
                page.fragment.view,
                realView as? LynxView,
                ditoViewModel.source
            )
            FooterHandlerFactory.create(wrapper, context)?.let {
                lifecycleListeners.addIfAbsent(it)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reads the current width and height rather than the w and h arguments; a 1080x1 view, for
        // example, is skipped and no frame size is reported.
        if (width <= 1 || height <= 1) {
            return
        }
        // Sizes are converted from pixels to dp before they are handed to the frame info provider.
        frameInfoProvider.updateFrameSize(
            model,
            trackManagerProvider,
            DensityUtils.pxToDp(width),
            DensityUtils.pxToDp(height)
        )
    }

    /**
     * Lifecycle owner events are ignored here; handlers hear about lifecycle only through the on*
     * overrides above.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // do nothing
    }

    companion object
}
