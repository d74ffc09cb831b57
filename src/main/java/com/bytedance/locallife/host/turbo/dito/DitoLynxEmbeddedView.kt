/*
 * Hosts an embedded Lynx view inside a Dito component. onCreate takes a Lynx engine from the view
 * model's service map and, if the node has a url prop, registers event-bus, global-layout and
 * attach listeners. loadLynxView then renders that url, either into the existing LynxView or
 * through a new multi-threaded load task. Show and hide callbacks trigger loading, while lastModel
 * and loadState stop the same data from loading twice and stop loads from overlapping. onDestroy
 * removes what onCreate registered and tears down the view and any pending task.
 */
package com.bytedance.locallife.host.turbo.dito

import X.AlreadyLoadedLog
import X.AttachListener
import X.BulletBroadcastEvent
import X.BundleLoadCallback
import X.DensityUtils
import X.HideLog
import X.LayoutListener
import X.LoadInvoker
import X.LoadResultHandler
import X.LoadStartLog
import X.LoadState3
import X.LoadingLog
import X.Logger2
import X.LynxDitoModel
import X.LynxEngine
import X.LynxResult
import X.LynxTaskFactory
import X.LynxThreadMode
import X.LynxViewUtils
import X.PerfConfig2
import X.PresetWidthLog
import X.RenderCallback
import X.ResumeLog
import X.ScreenUtils2
import X.ShowLog
import X.ViewUtils2

import android.content.Context
import android.util.AttributeSet

import com.bytedance.locallife.dito.core.BaseDitoView
import com.bytedance.locallife.dito.data.DitoTreeNode
import com.bytedance.locallife.host.turbo.LynxLoadTask
import com.zenlafen.tasm.LynxView
import com.ss.android.ugc.aweme.utils.EventBusWrapper

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class DitoLynxEmbeddedView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : BaseDitoView<LynxDitoModel>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var lynxEmbeddedView: LynxView? = null

    /**
     * Set only in onCreate; while null, loadLynxView returns without loading.
     */
    private var embeddedEngine: LynxEngine? = null

    /**
     * Holds the result of getPresetWidth, computed once and then reused for the lifetime of the
     * view.
     */
    private var cachedPresetWidth: Int? = null

    private var perfConfig: PerfConfig2? = null

    private var fmpInvalid = false

    private var needsReload = false

    private var active = false

    private var ready = false

    /**
     * Weak reference to the data object last passed to a load; once that data is garbage
     * collected, get() yields null and the same-data check no longer blocks a reload.
     */
    private var lastModel: WeakReference<*>? = null

    private var loadTask: LynxLoadTask? = null

    private var cachedWidth: Int = Int.MIN_VALUE

    private var cachedHeight: Int = Int.MIN_VALUE

    private var bundleName: String = ""

    private var retryCount = 0

    private val attachStateListener = AttachListener(this)

    private val globalLayoutListener = LayoutListener(this)

    private var loadState: LoadState3 = LoadState3.INIT

    private val renderCallback = RenderCallback(this)

    private val loadCallback = BundleLoadCallback(this)

    override fun onCreate() {
        super.onCreate()
        // Both early returns leave the view off the event bus and without listeners, so no global
        // events are forwarded to it.
        val engine = ditoViewModel.getServiceMap()["dito_lynx_embedded_engine"] as LynxEngine? ?: return
        val url = model?.getNode()?.getProps()?.get("url") ?: return
        EventBusWrapper.register(this)
        this.bundleName = getBundle().orEmpty()
        // Defaults to false when the extra is missing or is not a Boolean.
        this.fmpInvalid = model?.getExtras()?.get("fmp_invalid_tag") as? Boolean ?: false
        this.embeddedEngine = engine
        viewTreeObserver?.let { ViewUtils2.addOnGlobalLayoutListener(it, globalLayoutListener) }
        addOnAttachStateChangeListener(attachStateListener)
    }

    fun getBundle(): String? {
        val url = model?.getNode()?.getProps()?.get("url")
        if (url.isNullOrEmpty()) {
            return null
        }
        // Example: a url ending in ?bundle=main yields "main"; a url without that parameter, or
        // one for which parseUri returns null, yields null.
        return LynxViewUtils.parseUri(url)?.getQueryParameter("bundle")
    }

    override fun onDestroy() {
        super.onDestroy()
        ready = false
        active = false
        EventBusWrapper.unregister(this)
        viewTreeObserver?.let { ViewUtils2.removeOnGlobalLayoutListener(it, globalLayoutListener) }
        removeOnAttachStateChangeListener(attachStateListener)
        lynxEmbeddedView?.destroy()
        loadTask?.cancel()
    }

    /**
     * Returns null unless perfConfig is set and enabled; the first computed value is cached, so
     * later changes to the tree or padding are not reflected.
     */
    fun getPresetWidth(): Int? {
        val config = perfConfig
        if (config?.enabled != true) {
            return null
        }
        val cached = cachedPresetWidth
        if (cached != null) {
            return cached
        }
        val model = this.model ?: return null
        var midNode: DitoTreeNode? = model.getTreeNode() ?: return null
        // Sum the horizontal padding of this node and all of its ancestors
        var width = 0f
        // Only padding arrays with exactly four entries count, and only indices 0 and 2 are added.
        // Example: padding [12,0,12,0] on this node and [8,4,8,4] on its parent give 40dp, which
        // is converted to px and subtracted from the screen width.
        while (midNode != null) {
            val padding = midNode.getNode()?.getStyle()?.getPadding()
            if (padding != null && padding.size == 4) {
                width += padding[0] + padding[2]
            }
            midNode = midNode.getParent()
        }
        val paddingPx = DensityUtils.dp2px(width)
        val presetWidth = ScreenUtils2.getScreenWidth() - paddingPx
        logDebug(PresetWidthLog(presetWidth, paddingPx))
        this.cachedPresetWidth = presetWidth
        return presetWidth
    }

    /**
     * Guards run in this order: missing model or engine, data equal to the last loaded data,
     * missing url, then a load already in progress; each one returns without changing state.
     */
    fun loadLynxView() {
        var model = this.model ?: return
        var engine = embeddedEngine ?: return
        var last = lastModel?.get()
        if (last != null && last == model.getData()) {
            logDebug(AlreadyLoadedLog())
            return
        }
        var url = model.getNode()?.getProps()?.get("url") ?: return
        if (loadState == LoadState3.LOADING) {
            logDebug(LoadingLog())
            return
        }
        // Recorded before the load finishes, so a later call with the same data is skipped even
        // while this load is still running.
        lastModel = WeakReference(model.getData())
        logDebug(LoadStartLog(url, this))
        loadState = LoadState3.LOADING
        // The invoker receives the start timestamp along with this view, the engine, the url and
        // the model; both paths below deliver their result through it.
        val lynxTaskResult = LoadInvoker(System.currentTimeMillis(), this, engine, url, model)
        val currentView = this.lynxEmbeddedView
        // An existing LynxView is reused: the invoker is called at once with it and a true flag,
        // and no new task is created.
        if (currentView != null) {
            lynxTaskResult.invoke(LynxResult(currentView, true))
            return
        }
        // The task handle is kept so onDestroy can cancel it.
        this.loadTask = LynxTaskFactory.createLoadTask(
            engine,
            context,
            url,
            LynxThreadMode.MOST_TASM_MULTI_THREAD,
            LoadResultHandler(this, lynxTaskResult),
            loadCallback
        )
    }

    /**
     * Override hooks for subclasses; by default they supply no overrides and no extras, and bundle
     * load errors are ignored.
     */
    open fun getLoadOverrides(): Map<String, Any?> = emptyMap()

    /**
     * After a hide, the flag makes the next show skip loading, because onHide already called
     * loadLynxView. Sequence: show loads, hide attempts a load and sets the flag, and the next
     * show only logs and clears it.
     */
    override fun onShow() {
        super.onShow()
        if (needsReload) {
            logDebug(ResumeLog(this))
            this.needsReload = false
        } else {
            logDebug(ShowLog(this))
            loadLynxView()
        }
    }

    override fun onHide() {
        super.onHide()
        logDebug(HideLog(this))
        loadLynxView()
        this.needsReload = true
    }

    fun setPerfConfig(config: PerfConfig2) {
        this.perfConfig = config
    }

    open fun getLoadExtras(): Map<String, Any?>? = null

    open fun onBundleLoadError(errorMessage: String) = Unit

    fun logDebug(block: () -> String) {
        Logger2.log("DitoEmbeddedLog", block)
    }

    /**
     * Runs on the main thread and forwards the event's name and params as a Lynx global event; it
     * does nothing while no LynxView exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBulletBroadCastEvent(event: BulletBroadcastEvent) {
        lynxEmbeddedView?.let { LynxViewUtils.sendGlobalEvent(it, event.eventName, event.params) }
    }
}
