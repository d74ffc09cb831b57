/*
 * Times a page's first meaningful paint and reports how long each stage of its load chain took.
 * Page state callbacks start or stop an FmpFrameMonitor on the fragment's view. Observers
 * registered in registerChildPlugins feed view-model events into the current
 * PoiChainDurationMonitor as params, stage timestamps and PoiChainMobHelper calls. A chain-start
 * event replaces that monitor, so events that arrive before it are dropped, except biz code and
 * router mode, which are also kept in fields and copied in when the monitor is built.
 * onStateCleared reports the chain once per plugin instance.
 */
package com.ss.android.ugc.aweme.dito.plugin

import X.ComponentEvent
import X.DataChangeEvent
import X.DataState
import X.DitoLogger
import X.DitoPageState
import X.FmpCallbackImpl
import X.FmpFrameMonitor
import X.MobBounceTask
import X.PoiChainMobHelper
import X.ViewUtils2

import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.bytedance.ies.ugc.aweme.fmp.core.FmpCallback
import com.bytedance.ies.ugc.aweme.fmp.core.diff.DiffCalMode
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor
import com.ss.android.ugc.aweme.poi.service.IPoiDebugService
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

abstract class AbsDitoFmpPlugin : AbsDitoLifeCyclePlugin() {
    /**
     * Built on each successful state that does not ignore FMP, started right after, and stopped on
     * ignore or plugin destroy.
     */
    var fmpFrameMonitor: FmpFrameMonitor? = null
    /**
     * Guards onStateCleared so the bounce report is scheduled or sent at most once for this plugin
     * instance.
     */
    var mobBounced = false
    /**
     * Replaced on every chain-start event; every observer below reads whichever monitor is current
     * and does nothing while it is null.
     */
    var chainMonitor: PoiChainDurationMonitor? = null
    /**
     * Kept outside the monitor so a value received before the chain starts is still written when
     * the monitor is created.
     */
    var bizCode: String? = null
    var routerMode: String? = null
    /**
     * Counts cube loads started before an FMP result exists; loadedCount counts their first
     * screens under the same condition.
     */
    var loadCount = 0
    var loadedCount = 0
    /**
     * Expects the event value to be a Pair whose second element is an IPoiLynxKitDelegate; any
     * other value fails the cast before the counter is touched.
     */
    val loadStartObserver = Observer<Any> {
        DitoLogger.i(
            "${requireViewModel().pageInfo?.pageName} loadCount++ $it url: ${((it as Pair<*, *>).second as IPoiLynxKitDelegate).cubeContext.schemaModel?.originSchema}",
            "AbsDitoFmpPlugin"
        )
        // Once fmpResult holds a value, later loads are logged but no longer counted.
        if (fmpViewModel.fmpResult.value == null) {
            loadCount++
        }
    }
    val loadedObserver = Observer<Any> {
        DitoLogger.i(
            "${requireViewModel().pageInfo?.pageName} loadedCount++ $it url: ${((it as Pair<*, *>).second as IPoiLynxKitDelegate).cubeContext.schemaModel?.originSchema}",
            "AbsDitoFmpPlugin"
        )
        // Same gate as the start counter, so both counts cover only the loads before the FMP
        // result is set.
        if (fmpViewModel.fmpResult.value == null) {
            loadedCount++
        }
    }

    /**
     * Declared final with an empty body, so subclasses cannot react to refresh or loading states
     * through this plugin.
     */
    final override fun onStateRefresh(vu: DitoPageState) {}

    final override fun onStateLoading(vu: DitoPageState) {}

    /**
     * Only stops the monitor; the monitor reference itself is left in place.
     */
    final override fun onPluginDestroy(vu: DitoPageState) {
        fmpFrameMonitor?.stop()
    }

    /**
     * Subclasses return a callback here, and onStateSuccess wraps it in FmpCallbackImpl together
     * with this plugin; null is also passed through to it.
     */
    open fun getFmpCallback(): FmpCallback? {
        return null
    }

    open fun showFmpDebugView(view: View) {
        ServiceManager.get().getService(IPoiDebugService::class.java)?.fmpDebugView
    }

    final override fun onStateCleared(vu: DitoPageState) {
        // The flag is set before anything is reported, so a second clear does nothing even when no
        // chain monitor existed the first time.
        if (!mobBounced) {
            mobBounced = true
            chainMonitor?.let {
                val fragmentParam = fragment
                // A host that is not known to be destroyed gets the bounce task after
                // MOB_BOUNCE_DELAY (700 ms); a destroyed host reports at once with "1", because a
                // delayed task would outlive it.
                if (fragmentParam?.isHostDestroyed != true) {
                    TransmitHandler().also {
                        QmiHandler.setName2(it, "AbsDitoFmpPlugin_mobBounce")
                    }.postDelayed(
                        MobBounceTask(it),
                        MOB_BOUNCE_DELAY
                    )
                } else {
                    PoiChainMobHelper.report(it, "1")
                }
            }
        }
    }

    final override fun onStateSuccess(vu: DitoPageState) {
        // FMP is measured only for a page without an error whose pageParams do not map
        // "ignore_fmp" to true; for example, an error page stops and drops any running monitor.
        val notIgnoreFmp =
            vu.error == null && requireViewModel().pageParams["ignore_fmp"] != true
        fragment?.also { fragment ->
            fragment.hostWindow?.also { window ->
                // An attached ViewGroup root is tracked through the window's content view
                val view = (if (fragment.view != null) {
                    // A view with no parent, or one that is not a ViewGroup, is measured directly;
                    // fragment.view is already known to be non-null here, so requireView returns
                    // it.
                    if (fragment.view?.parent == null || fragment.view !is ViewGroup) {
                        fragment.requireView()
                    } else {
                        ViewUtils2.getContentView(window)
                    }
                } else {
                    ViewUtils2.getContentView(window)
                })!!
                val callback = getFmpCallback()

                if (!notIgnoreFmp) {
                    fmpFrameMonitor?.stop()
                    fmpFrameMonitor = null
                } else {
                    showFmpDebugView(view)
                    // The new monitor is tied to this window and view and to the view model's fmp
                    // path and layer count; diff calculation is turned off.
                    fmpFrameMonitor = FmpFrameMonitor(
                        requireViewModel().fmpPath,
                        view,
                        window,
                        requireViewModel().fmpConfig.layerCount,
                        enableOnWindowLayout = true,
                        diffCalMode = DiffCalMode.CLOSE,
                        includeFrescoState = ABManager.getInstance().getIntValue(true, "dito_fmp_include_fresco_image_load_state", 31744, 0) == 1
                    ).apply {
                        addCallback(FmpCallbackImpl(this@AbsDitoFmpPlugin, callback))
                    }
                }
            }
            // Runs whenever the fragment exists, even with no host window, in which case it starts
            // whichever monitor is already held, if any.
            fmpFrameMonitor?.start()
        }
    }

    /**
     * Subclasses return true to keep a rendered component out of the chain report; the default
     * reports every component.
     */
    open fun shouldSkipComponent(componentEvent: ComponentEvent) = false

    /**
     * Maps a tree node id to the elapsed-realtime moment its component started, read back when the
     * render event arrives.
     */
    val componentStartTimes = mutableMapOf<String, Long>()

    /**
     * Each event stream of fmpViewModel gets its own forever observer here; the parent's child
     * plugins are registered first.
     */
    override fun registerChildPlugins() {
        super.registerChildPlugins()
        fmpViewModel.dataChangeEvent.observeForever(
            object : androidx.lifecycle.Observer<DataChangeEvent> {
                override fun onChanged(t: DataChangeEvent) {
                    if (t == null) return
                    chainMonitor?.let {
                        // Maps each data-change type to one helper call; types not listed are
                        // ignored. Success and error both end the API request step, with "0" or
                        // "1" and the error message, or an empty string if there is none.
                        when (t.type) {
                            "API_REQUEST_START" -> {
                                PoiChainMobHelper.onApiRequestStart(it)
                            }
                            "API_REQUEST_SUCCESS" -> {
                                (t.page?.pageInfo?.id)?.let { id ->
                                    it.params["dito_page_entity_id"] = id
                                }
                                (t.page?.pageInfo?.pageKey)?.let { id ->
                                    it.addParam("sub_page", id)
                                    // The page key is written both as sub_page and as pageKey.
                                    it.addParam("pageKey", id)
                                }
                                (t.page?.pageInfo?.pageId)?.let { id ->
                                    it.addParam("pageId", id)
                                }
                                (t.page?.pageInfo?.id)?.let { id ->
                                    it.addParam("dito_page_entity_id", id)
                                }
                                PoiChainMobHelper.onApiRequestEnd(
                                    it,
                                    "0",
                                    ""
                                )
                            }
                            "API_REQUEST_ERROR" -> {
                                PoiChainMobHelper.onApiRequestEnd(
                                    it,
                                    "1",
                                    t.error?.message ?: ""
                                )
                            }
                            "DATA_PARSE_SUCCESS" -> {
                                PoiChainMobHelper.onDataParse(
                                    it,
                                    "0",
                                    ""
                                )
                            }
                            "DATA_PARSE_ERROR" -> {
                                PoiChainMobHelper.onDataParse(
                                    it,
                                    "1",
                                    t.error?.message ?: ""
                                )
                            }
                            "REQUEST_READY_REFRESH" -> {
                                PoiChainMobHelper.onRequestReadyRefresh(it)
                            }
                            else -> {}
                        }
                    }
                }
            }
        )
        fmpViewModel.fmpStepEvent.observeForever {
            chainMonitor?.let {
                PoiChainMobHelper.onFmpStep(it)
            }
        }
        fmpViewModel.chainStartEvent.observeForever {
            // Builds a fresh monitor from the event's chain id, page code and start time, with
            // common params plus first-open, biz code (default empty) and router mode (default
            // "0").
            chainMonitor = PoiChainDurationMonitor(
                it.chainId,
                it.timing.pageCode,
                it.timing.startTime,
                ConcurrentHashMap<String, String>().apply {
                    putAll(it.commonParams)
                    // isFirstOpen lives in the companion object, so only the first chain started
                    // in the process, across all plugin instances, gets "1".
                    put("is_first_open", if (isFirstOpen) "1" else "0")
                    put("biz_code", bizCode ?: "")
                    put("router_mode", routerMode ?: "0")
                    putAll(emptyMap())
                }
            ).apply {
                // Activity creation and Lynx view preload durations are copied from the event's
                // timing as strings.
                params["activity_create"] = it.timing.activityCreateDuration.toString()
                params["lynxview_preload"] = it.timing.lynxViewPreloadDuration.toString()
            }
            isFirstOpen = false
        }
        fmpViewModel.paramInitState.observeForever(
            object : Observer<DataState> {
                var startTime = 0L
                override fun onChanged(t: DataState?) {
                    // A start event stamps the time; any other value, including null, is taken as
                    // the end, so start at 5000 and end at 5120 gives param_init "120".
                    if (t?.isStart == true) {
                        startTime = SystemClock.elapsedRealtime()
                    } else {
                        // An end with no earlier start measures from 0, which is the whole elapsed
                        // realtime.
                        chainMonitor?.params?.put("param_init", (SystemClock.elapsedRealtime() - startTime).toString())
                    }
                }
            }
        )
        fmpViewModel.layoutInflateState.observeForever(
            object : Observer<DataState> {
                var startTime = 0L
                override fun onChanged(t: DataState?) {
                    if (t?.isStart == true) {
                        startTime = SystemClock.elapsedRealtime()
                    } else {
                        // Same start and end pairing as param_init, written as layout_inflate.
                        chainMonitor?.params?.put("layout_inflate", (SystemClock.elapsedRealtime() - startTime).toString())
                    }
                }
            }
        )
        fmpViewModel.viewInitState.observeForever(
            object : Observer<DataState> {
                var startTime = 0L
                override fun onChanged(t: DataState?) {
                    if (t?.isStart == true) {
                        startTime = SystemClock.elapsedRealtime()
                    } else {
                        chainMonitor?.let {
                            // Besides storing view_init, the end of view init is also reported to
                            // the helper, unlike the two stages above.
                            it.params["view_init"] = (SystemClock.elapsedRealtime() - startTime).toString()
                            PoiChainMobHelper.onViewInitEnd(it)
                        }
                    }
                }
            }
        )
        fmpViewModel.componentBindEvent.observeForever(
            object : androidx.lifecycle.Observer<ComponentEvent> {
                override fun onChanged(t: ComponentEvent) {
                    t?.model?.ditoNode?.let { ditoNode ->
                        val url = ditoNode.template?.get("url")
                        // The tag comes from customTag first, then the url's bundle query
                        // parameter, then the node's subType.
                        val tag = (
                            if (ditoNode.customTag != null)
                                ditoNode.customTag
                            else if (!url.isNullOrEmpty()) try {
                                // A url without a bundle parameter yields the text "null", because
                                // toString is called on a null parameter.
                                Uri.parse(url).getQueryParameter("bundle").toString()
                            } catch (e: Throwable) {
                                DitoLogger.e("failed to parse url, $e", "AbsDitoFmpPlugin")
                                null
                            }
                            else ditoNode.subType
                            ).let {
                            // That "null" text is swapped for the tree node id when one exists;
                            // otherwise it is kept as the tag.
                            if (it == "null" && t.model?.treeNode?.nodeId != null) t.model?.treeNode?.nodeId else it
                        }
                        val monitor = chainMonitor
                        if (monitor != null) {
                            tag?.let {
                                (
                                    (monitor.extraParams["card_tags"] as? MutableMap<String, Any>)
                                        ?: mutableMapOf<String, Any>().apply {
                                            // The card_tags map is created on first use and stored
                                            // in extraParams, so later binds add to the same map.
                                            monitor.extraParams["card_tags"] = this
                                        }
                                    ).apply {
                                    // Each tag maps to its latest bind time; a repeated tag
                                    // overwrites the earlier time.
                                    this[it] = SystemClock.elapsedRealtime()
                                }
                            }
                        }
                    }
                }
            }
        )

        // Marks the chain as a retry; the flag is never set back to "0" here.
        fmpViewModel.getEvent(1, "dito_fmp_is_retry").observeForever {
            chainMonitor?.params?.put("is_retry", "1")
        }
        fmpViewModel.getEvent(1, "dito_fmp_update_fmp_complete")
            .observeForever {
                (it as JSONObject).also { jsonObject ->
                    val isChainCache = jsonObject.optBoolean("isNew", false)
                    chainMonitor?.let {
                        PoiChainMobHelper.onFmpComplete(
                            it,
                            SystemClock.elapsedRealtime(),
                            isChainCache
                        )
                    }
                }
            }
        fmpViewModel.getEvent(2, "dito_fmp_request_biz_data")
            .observeForever {
                (it as JSONObject).also { jsonObject ->
                    jsonObject.optString("duration", "").also { duration ->
                        chainMonitor?.let {
                            // The duration is passed on as text, and as an empty string when the
                            // field is absent.
                            PoiChainMobHelper.onBizDataRequested(it, duration)
                        }
                    }
                }
            }
        // Every key of the event's JSON object becomes a chain param whose value is read as a
        // string.
        fmpViewModel.getEvent(1, "dito_fmp_update_public_prop")
            .observeForever {
                (it as JSONObject).also { jsonObject ->
                    jsonObject.keys().forEach { key ->
                        chainMonitor?.addParam(key, jsonObject.optString(key, ""))
                    }
                }
            }
        fmpViewModel.getEvent(1, "dito_fmp_biz_code")
            .observeForever {
                (it as JSONObject).also { jsonObject ->
                    bizCode = jsonObject.optString("biz_code")
                    chainMonitor?.addParam("biz_code", bizCode)
                }
            }
        fmpViewModel.getEvent(1, "dito_fmp_router_mode")
            .observeForever {
                (it as JSONObject).also { jsonObject ->
                    routerMode = jsonObject.optString("router_mode")
                    chainMonitor?.addParam("router_mode", routerMode)
                }
            }
        // Both cube events feed the counters declared above, so those counts depend on this
        // registration.
        fmpViewModel.getCubeEvent(1, "component_cube_load_start").observeForever(loadStartObserver)
        fmpViewModel.getCubeEvent(1, "component_cube_first_screen").observeForever(loadedObserver)
        fmpViewModel.componentStartEvent.observeForever(
            object : androidx.lifecycle.Observer<ComponentEvent> {
                override fun onChanged(t: ComponentEvent) {
                    t?.model?.treeNode?.nodeId?.let {
                        // A node that starts again overwrites its earlier start time.
                        componentStartTimes[it] = SystemClock.elapsedRealtime()
                    }
                }
            }
        )
        fmpViewModel.componentRenderedEvent.observeForever {
            // Nodes without a tree node id are skipped as well, since the duration is keyed by
            // that id.
            if (!shouldSkipComponent(it)) {
                it.model?.treeNode?.nodeId?.let { id ->
                    chainMonitor?.let { cm ->
                        PoiChainMobHelper.onComponentRendered(
                            cm,
                            it.model?.treeNode?.nodeId,
                            "0",
                            SystemClock.elapsedRealtime()
                                .minus(
                                    componentStartTimes[id]
                                        ?: SystemClock.elapsedRealtime()
                                ),
                            null,
                            viewType = it.model?.ditoNode?.subType
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds before MobBounceTask runs after the state is cleared.
         */
        private const val MOB_BOUNCE_DELAY: Long = 700
        var isFirstOpen: Boolean = true
    }

}
