/*
 * Hosts a Tempo engine view inside a Dito container and tracks its load, pause, hide and exposure.
 * onCreate takes EngineInitParams from the view model's shared data, creates the ILoaderDelegate
 * and, unless lazy, posts a visibility check. loadContent builds the extra-data map, registers the
 * load callback, preloads the url, starts the load and attaches the delegate's real view. Scroll
 * events drive onVisibilityChanged, which calls show at most once per load when the view lies
 * inside the visible band. Position and loading counters live in the companion and are shared by
 * all instances.
 */
package com.bytedance.locallife.host.tempo.view

import X.CityCheckerProvider
import X.EngineInitParams
import X.EngineLoadListener
import X.EventLogger
import X.LazyEnabledInit
import X.LoadStatus3
import X.MapConverter
import X.ScrollInfo
import X.TempoFactory
import X.TempoLoadCallback
import X.TempoModel
import X.ThreadHelper
import X.VisibilityCheckTask

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.tempo.api.ILoaderDelegate
import com.bytedance.ies.uikit.statusbar.StatusBarUtils
import com.bytedance.locallife.dito.core.BaseDitoView
import com.bytedance.locallife.host.tempo.plugin.DitoTempoPlugin
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.lifeservices.R

import java.util.UUID

import kotlin.math.max

import org.json.JSONObject

open class DitoTempoView<T>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDitoView<TempoModel<T>>(context, attrs, defStyleAttr) {

    /**
     * pending is set on attach and after a pause, and is cleared only by dispatchHide. exposed
     * records a qualifying visibility and is consumed by the first show after a successful load.
     */
    private inner class ExposureState {
        var position = 0
        var pending = false
        var exposed = false
    }

    /**
     * Holds the input value of the last load; loadContent returns early when it matches, so
     * rebinding the same data does not reload the engine.
     */
    private var loadedUrl: String? = null
    var mEngineContext: EngineInitParams? = null
    var delegate: ILoaderDelegate? = null
    private var destroyed = false
    /**
     * Becomes true once show is sent; loadContent resets it so each new load can be exposed once.
     */
    private var reported = false
    private var presetHeight: Double? = null
    private val exposure = ExposureState()
    /**
     * Starts true; onPause clears it, and onResume and loadContent set it again.
     */
    private var resumed = true
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)

    /**
     * Computed on first read, then fixed; when false, onCreate posts a visibility check and it is
     * passed to the model on every load.
     */
    protected val lazyEnabled: Boolean by lazy(LazyEnabledInit(this))

    private val visibilityObserver = Observer<ScrollInfo> {
        onVisibilityChanged()
    }

    /**
     * Does nothing after onDestroy; otherwise posts the check as a task instead of running it
     * inline.
     */
    fun postVisibilityCheck() {
        if (destroyed) return
        ThreadHelper.post(VisibilityCheckTask(this))
    }

    override fun onStart() {
        super.onStart()
        dataCenter.getScrollEvent().observe(this, visibilityObserver)
    }

    fun dispatchHide() {
        if (exposure.pending) {
            delegate?.hide()
            exposure.pending = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        exposure.position = position
        exposure.pending = true
        // When attached while paused, hide runs immediately because pending was just set.
        if (!resumed) dispatchHide()
    }

    /**
     * Returns null when the url is missing or the value is not a number; presetHeight=120 gives
     * 120.0, presetHeight=abc gives null.
     */
    fun parsePresetHeight(): Double? {
        val url = model?.getNode()?.getParams()?.get("url") ?: return null
        return Uri.parse(url).getQueryParameter("presetHeight")?.toDoubleOrNull()
    }

    fun getBundle(): String? {
        val url = model?.getNode()?.getParams()?.get("url")
        // runCatching turns any parse failure into null.
        return runCatching { Uri.parse(url).getQueryParameter("bundle") }.getOrNull()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate?.release()
        destroyed = true
        // These fields are in the companion, so destroying one view resets the trackers for every
        // instance.
        maxPosition = -1
        currentPosition = -1
        lastPosition = -1
        // The count is logged once per batch of loads because loadContent clears countReported. It
        // is zeroed even if logging throws.
        runCatching {
            if (!countReported) {
                countReported = true
                EventLogger.log(
                    "tempo_loading_count",
                    JSONObject().also { it.put("count", loadingCount) }
                )
            }
        }
        loadingCount = 0
    }

    override fun onPause() {
        super.onPause()
        // Pausing applies only to a successfully loaded engine. pending blocks a second pause
        // until dispatchHide clears it.
        if (delegate?.status == LoadStatus3.LOADED_SUCCESS) {
            if (!exposure.pending) {
                delegate?.pause()
                exposure.pending = true
            }
        }
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Returns this tree node's index among its parent's children, or -1 if there is no node or
     * parent or no match. loadContent sends index plus one, so the first child reports position 1.
     */
    private fun getPosititonInGroup(): Int {
        val node = model?.getTreeNode() ?: return -1
        val componentGroup = node.getParent()?.getChildren() ?: return -1
        for (element in componentGroup.indices) {
            if (componentGroup[element] == node) {
                return element
            }
        }
        return -1
    }

    fun onVisibilityChanged() {
        val realView = delegate?.realView() ?: return
        // The visible band runs from below the title bar plus status bar to the screen bottom.
        // With a 48px title bar and 24px status bar the threshold is 72, so a rect from 80 to 900
        // on a 1920 screen qualifies and a top of 60 does not.
        val threshold = context.resources.getDimensionPixelSize(R.dimen.uikit_default_title_bar_height) + statusBarHeight
        val target = UIUtils.getScreenHeight(context)
        val rect = Rect()
        val visible = realView.getGlobalVisibleRect(rect)
        if (visible && (rect.top > threshold
                    && rect.bottom < target) && visible
        ) {
            // Exposure is recorded even before loading finishes, so a later check after
            // LOADED_SUCCESS can still send show.
            if (!reported) {
                exposure.position = position
                exposure.exposed = true
            }
            if (delegate?.status == LoadStatus3.LOADED_SUCCESS) {
                if (exposure.exposed) {
                    delegate?.show()
                    exposure.exposed = false
                    reported = true
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        presetHeight = parsePresetHeight()
        // The nullable cast gives null when the key is absent, which leaves delegate null and
        // makes loadContent return early.
        mEngineContext = ditoViewModel.getSharedData()[DitoTempoPlugin.TEMPO_KEY] as EngineInitParams?

        val oldBundle = getBundle() ?: ""

        // Only the first view of a bundle emits dito_fps_update_property with the bundle as key
        // and value true. It then marks the bundle in shared data so later views skip this.
        if(!ditoViewModel.getSharedData().containsKey(oldBundle)) {
            dataCenter.getLiveData(1,
                "dito_fps_update_property").value = JSONObject().apply {
                put("key", getBundle())
                put("value", true)
            }
            ditoViewModel.getSharedData()[oldBundle] = true
        }

        // The delegate is created once, and its listener is attached only at creation.
        if (delegate == null) {
            delegate = mEngineContext?.createDelegate()
            delegate?.setLoadListener(EngineLoadListener(this))
        }
        presetHeight = if (delegate != null) parsePresetHeight() else presetHeight
        if (!lazyEnabled) {
            postVisibilityCheck()
        }
    }

    /**
     * Subclass hook that adds entries to the __extraData map before both the load callback and
     * preload receive it.
     */
    open fun appendExtraData(map: MutableMap<String, Any>) {
    }

    open fun onPreRender() {

    }


    override fun loadContent() {
        super.loadContent()
        dataCenter.getScrollEvent().observe(this, visibilityObserver)
        reported = false
        // Shifts the shared positions. If current was 3 and position is 5, last becomes 3, current
        // 5 and max at least 5.
        lastPosition = currentPosition
        currentPosition = position
        maxPosition = max(maxPosition, currentPosition)
        model?.setLazyEnabled(lazyEnabled)
        // The load stops early when there is no url, no delegate or unchanged input data.
        val url = model?.getNode()?.getParams()?.get("url") ?: return
        if (delegate == null) {
            return
        }
        if (loadedUrl == model?.inputData?.value) {
            return
        }
        loadedUrl = model?.inputData?.value as String?
        val containerId = model?.getData()?.let {
            MapConverter.toMap(it)
        } ?: emptyMap()
        // Starts from the model data converted to a map, then adds __extraData. That holds the
        // trace session id, the 1-based group position, a fresh random componentID, every url
        // query parameter (missing values as empty strings), the btm page id when found and
        // subclass additions.
        val extraData = mutableMapOf<String, Any?>().apply {
            putAll(containerId)
        }
        extraData["__extraData"] =
                    mutableMapOf<String, Any>(
                        "sessionID" to (ditoViewModel.getTraceParams()["dito_trace_session_id"] ?: ""),
                        "position" to getPosititonInGroup() + 1,
                        "componentID" to UUID.randomUUID().toString(),
                        "queryItems" to
                                JSONObject().apply {
                                    runCatching {
                                        Uri.parse(model?.getNode()?.getParams()?.get("url"))
                                    }.getOrNull()?.let {
                                        it.queryParameterNames.forEach {key ->
                                            put(key, it.getQueryParameter(key).orEmpty())
                                        }
                                    }
                                }
                    ).also {
                        val page = ditoViewModel.getFragment()
                        CityCheckerProvider.getInstance().getBtmPageId(page)?.run {
                            it["btm_page_id"] = this
                        }
                    }.also {
                        appendExtraData(it)
                    }
        // The callback is set before preload and load so it receives this load's results.
        delegate?.setLoadCallback(TempoLoadCallback(url, extraData, this))
        TempoFactory.preload(url, extraData)
        resumed = true
        "加载时：${
            (dataCenter
                .getSelectStatus()
                .value
                .takeIf { it is Int }
                ?.let { it as Int }
                ?.let {
                    it == 0
                } ?: true)
        }"
        delegate?.load()
        // The engine view is added only when it has no parent, so reloads do not add it twice.
        delegate?.realView()?.also {
            if (it.parent == null) {
                addView(
                    it
                )
            }
        }
        // Counts loads across all instances; onDestroy logs and then zeroes this count.
        loadingCount++
        countReported = false
    }

    /**
     * Companion state is shared by every DitoTempoView, so one view's loads and destroy affect the
     * counters seen by all.
     */
    companion object {
        private var loadingCount = 0
        private var countReported = false
        private var lastPosition = -1
        private var maxPosition = -1
        private var currentPosition = -1
    }
}
