/*
 * Collects page-load timings for a rating list tab and reports them through a
 * PoiChainDurationMonitor. registerChildPlugins subscribes to many event hub streams. Each time
 * the page turns visible, a fresh monitor is built, and the stage timings buffered so far in
 * extraParams are copied into it. Later events then mark request, parse, view, FMP and per-node
 * render steps on whichever monitor is current. A FmpFrameMonitor is attached to the fragment's
 * view and window while visible, stopped on hide and released on plugin destroy. When the state is
 * cleared, a bounce mark is recorded once, either after a 700 ms delay or at once if the host is
 * already destroyed.
 */
package com.ss.android.ugc.aweme.poi.ugc

import X.ComponentEvent2
import X.DataState
import X.DitoLifeCycleContext
import X.DitoPageContext
import X.DitoStateEvent
import X.FmpDoneListener
import X.FmpFrameMonitor
import X.FmpSession
import X.MobBounceTask
import X.MonitorRegistry
import X.markBizData
import X.markFmpReady
import X.markFmpUpdate
import X.markMobBounce
import X.markNodeRendered
import X.markParseResult
import X.markRequestReady
import X.markRequestResult
import X.markRequestStart
import X.markViewReady
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class CommentTabRateFmpPlugin : AbsDitoLifeCyclePlugin() {
    /**
     * Latest page context from the page context stream; until it arrives, the visibility handler
     * falls back to a fixed page name and an empty key.
     */
    var pageState: DitoPageContext? = null
    var durationMonitor: PoiChainDurationMonitor? = null
    var isDataReady = false
    var isVisibleToUser = false
    /**
     * Guards onStateCleared so the bounce step runs at most once for this plugin instance.
     */
    var hasMobBounced = false
    var fmpTracker: FmpFrameMonitor? = null
    /**
     * Holds stage durations such as param_init, layout_inflate and view_init, plus is_retry. A
     * monitor gets a one-time copy of them when it is built, so entries written afterwards stay
     * here only.
     */
    val extraParams: MutableMap<String, String> = ConcurrentHashMap<String, String>()
    /**
     * Maps node id to the elapsed-realtime moment its component event arrived; render handlers
     * subtract it to get a node's duration. Entries are only ever added.
     */
    val nodeStartTimes: MutableMap<String, Long> = LinkedHashMap<String, Long>()

    override fun registerChildPlugins() {
        super.registerChildPlugins()

        // Each visible event builds a new monitor with its own pageShowStartTime, replacing the
        // previous one and any marks it held.
        eventHub.getLiveData<JSONObject>(1, "key_is_visible_to_user")
            .observeForever(object : Observer<JSONObject> {
                override fun onChanged(value: JSONObject) {
                    val isVisible: Boolean = value.optBoolean("visible", false)
                    if (isVisible) {
                        val pageName = pageState?.pageName ?: "poi_ugc_rate_list"
                        val pageKey = pageState?.pageKey?.key ?: ""
                        durationMonitor = PoiChainDurationMonitor(
                            bizId = pageName,
                            pageKey = pageKey,
                            pageShowStartTime = SystemClock.elapsedRealtime(),
                            commonParams = ConcurrentHashMap<String, String>().apply {
                                putAll(requireViewModel().extraMap)
                                // Set to "1" on every monitor built here, including those built on
                                // later visibility changes.
                                put("is_first_open", 1.toString())
                            }
                        ).apply {
                            // Buffered stage timings are added on top of the common params so they
                            // travel with this monitor.
                            params.putAll(this@CommentTabRateFmpPlugin.extraParams)
                        }
                        if (fragment?.view != null) {
                            val window = fragment?.window
                            if (window != null) {
                                fragment?.requireView()?.let { overlayView ->
                                    val session = FmpSession(this@CommentTabRateFmpPlugin)
                                    // The previous tracker is released before a new one is
                                    // attached to the same view and window.
                                    fmpTracker?.release()
                                    fmpTracker = null
                                    fmpTracker = FmpFrameMonitor(
                                        requireViewModel().fmpTag,
                                        overlayView,
                                        window,
                                        requireViewModel().fmpConfig.delay,
                                    ).apply {
                                        setOnFmpDoneListener(FmpDoneListener(this@CommentTabRateFmpPlugin, session))
                                    }
                                }
                            }
                            fmpTracker?.start()
                            // View ready is marked here when the fragment already has a view; the
                            // view-init observer also marks it when that stage finishes.
                            durationMonitor?.apply { markViewReady() }
                        }
                    } else {
                        // Hiding stops and drops the frame tracker but keeps durationMonitor, so
                        // later state events still reach it.
                        fmpTracker?.stop()
                        fmpTracker = null
                    }
                }
            })

        eventHub.getPageContextData().observeForever(object : Observer<DitoPageContext> {
            override fun onChanged(value: DitoPageContext) {
                pageState = value
            }
        })

        // Events arriving while durationMonitor is still null are dropped. Results use "0" for
        // success and "1" for failure, with the error message or an empty string.
        eventHub.getStateEventData().observeForever(object : Observer<DitoStateEvent> {
            override fun onChanged(value: DitoStateEvent) {
                when (value.eventName) {
                    "API_REQUEST_START" -> {
                        durationMonitor?.markRequestStart()
                    }
                    "API_REQUEST_SUCCESS" -> {
                        durationMonitor?.apply {
                            // The page entity id is stored in params before the success result is
                            // marked.
                            params["dito_page_entity_id"] = value.page?.pageInfo?.id ?: ""
                            markRequestResult("0", "")
                        }
                    }
                    "API_REQUEST_ERROR" -> {
                        durationMonitor?.markRequestResult("1", value.error?.message ?: "")
                    }
                    "DATA_PARSE_SUCCESS" -> {
                        durationMonitor?.markParseResult("0", "")
                    }
                    "DATA_PARSE_ERROR" -> {
                        durationMonitor?.markParseResult("1", value.error?.message ?: "")
                    }
                    "REQUEST_READY_REFRESH" -> {
                        durationMonitor?.markRequestReady()
                    }
                }
            }
        })

        eventHub.getInitData()
            .observeForever(object : com.ss.android.ugc.aweme.compat.nullable.Observer<DataState?> {
                // Each stage observer keeps its own start. A non-loading value, including null,
                // with no earlier loading value leaves start at 0, so the stored duration is the
                // whole elapsed realtime since boot.
                var start = 0L

                override fun onChanged(value: DataState?) {
                    if(value?.isLoading() == true) {
                        start = SystemClock.elapsedRealtime()
                    } else {
                        // Example: loading at 1000 ms and done at 1250 ms store "250" under
                        // param_init.
                        extraParams.put("param_init",
                            (SystemClock.elapsedRealtime() - start).toString())
                    }
                }
            })

        eventHub.getLayoutData()
            .observeForever(object : com.ss.android.ugc.aweme.compat.nullable.Observer<DataState?> {
                var start = 0L

                override fun onChanged(value: DataState?) {
                    if(value?.isLoading() == true) {
                        start = SystemClock.elapsedRealtime()
                    } else {
                        extraParams["layout_inflate"] =
                            (SystemClock.elapsedRealtime() - start).toString()
                    }
                }
            })

        eventHub.getViewInitData()
            .observeForever(object : com.ss.android.ugc.aweme.compat.nullable.Observer<DataState?> {
                var start = 0L

                override fun onChanged(value: DataState?) {
                    if(value?.isLoading() == true) {
                        start = SystemClock.elapsedRealtime()
                    } else {
                        extraParams["view_init"] =
                            (SystemClock.elapsedRealtime() - start).toString()
                        // Finishing view init also marks view ready on the current monitor, if
                        // any.
                        durationMonitor?.markViewReady()
                    }
                }
            })

        eventHub.getFmpReadyData().observeForever(object : Observer<JSONObject> {
            override fun onChanged(value: JSONObject) {
                durationMonitor?.markFmpReady()
            }
        })

        eventHub.getLiveData<JSONObject>(1, "dito_fmp_is_retry")
            .observeForever(object : Observer<JSONObject> {
            override fun onChanged(value: JSONObject) {
                extraParams["is_retry"] = "1"
            }
        })

        eventHub.getLiveData<JSONObject>(1, "dito_fmp_update_fmp_complete")
            .observeForever(object : Observer<JSONObject> {
            override fun onChanged(value: JSONObject) {
                val isNew = value.optBoolean("isNew", false)
                durationMonitor?.markFmpUpdate(
                    currentTime = SystemClock.elapsedRealtime(),
                    isNew = isNew
                )
            }
        })

        // This listens on the view model's nested hub rather than eventHub. The duration string is
        // passed through unchanged, and is empty when absent.
        requireViewModel().nestedHub.getLiveData<JSONObject>(2, "dito_fmp_request_biz_data").observeForever(object : Observer<JSONObject> {
            override fun onChanged(value: JSONObject) {
                val duration = value.optString("duration", "")
                durationMonitor?.markBizData(duration)
            }
        })

        eventHub.getLiveData<JSONObject>(
            1, "dito_fmp_update_public_prop"
        ).observeForever(object : Observer<JSONObject> {

            override fun onChanged(value: JSONObject) {
                // Every key of the payload becomes a monitor param, with its value read as a
                // string.
                val keys = value.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    durationMonitor?.apply {
                        addParam(key, value.optString(key, ""))
                    }
                }
            }
        })

        eventHub.getComponentData().observeForever(
            object : Observer<ComponentEvent2> {
                override fun onChanged(value: ComponentEvent2) {
                    // Component events without a tree node or node id are ignored. A repeated id
                    // overwrites the earlier start time.
                    val treeNode = value.model?.treeNode ?: return
                    treeNode.nodeId?.let {
                        nodeStartTimes[it] = SystemClock.elapsedRealtime()
                    }
                }
            }
        )
        eventHub.getNodeRenderData().observeForever(
            object : Observer<ComponentEvent2> {
                override fun onChanged(value: ComponentEvent2) {
                    // Lynx nodes are skipped here because they report through the
                    // lynx_fmp_live_data stream below.
                    if(value.model?.ditoNode?.subType == "lynx") return    // 过滤lynx节点

                    // The early return keeps nodes without an id from being marked at all.
                    val nodeId = value.model?.treeNode?.nodeId ?: return
                    // Example: start recorded at 5000 ms and render at 5120 ms give a duration of
                    // 120. With no recorded start, the fallback subtracts the current time from
                    // itself, giving roughly 0.
                    durationMonitor?.apply {
                        markNodeRendered(
                            nodeId = value.model?.treeNode?.nodeId,
                            state = "0",
                            duration = SystemClock.elapsedRealtime() - (nodeStartTimes[nodeId] ?: SystemClock.elapsedRealtime()),
                            errorMessage = null,
                            componentType = value.model?.ditoNode?.subType,
                        )
                    }
                }
            }
        )

        eventHub.getLiveData<JSONObject>(1, "lynx_fmp_live_data"
            ).observeForever(object : Observer<JSONObject> {
            override fun onChanged(value: JSONObject) {
                // viewTag doubles as the node id for the start-time lookup; a missing geckoId is
                // reported as 0.
                val nodeId = value.optString("viewTag", "")
                durationMonitor?.apply {
                    markNodeRendered(
                        nodeId = nodeId,
                        state = "1",
                        duration = SystemClock.elapsedRealtime() - (nodeStartTimes[nodeId] ?: SystemClock.elapsedRealtime()),
                        errorMessage = value.optString("viewTag", ""),
                        geckoId = value.optLong("geckoId", 0),
                        componentType = "lynx"
                    )
                }
            }
        })

        eventHub.getLiveData<JSONObject>(1, "initialRequest").observeForever(object : Observer<JSONObject> {
            override fun onChanged(value: JSONObject) {
                // Nothing is registered until a monitor exists. For each bizId, the first monitor
                // stored is kept and later ones are not added.
                val monitor = durationMonitor ?: return
                // Register the monitor once per biz id
                synchronized(MonitorRegistry.lock) {
                    val key = monitor.bizId
                    val monitors = MonitorRegistry.monitors
                    if (!monitors.containsKey(key)) {
                        monitors[key] = monitor
                    }
                }
            }
        })

        eventHub.getDataReadyData().observeForever(object : Observer<Any> {
            override fun onChanged(value: Any) {
                isDataReady = true
            }
        })
    }

    override fun onStateLoading(lifeCycleContext: DitoLifeCycleContext) {
    }

    override fun onStateCleared(lifeCycleContext: DitoLifeCycleContext) {
        if (hasMobBounced) {
            return
        }
        hasMobBounced = true
        val hostFragment = fragment
        // With no fragment, or a host that is not destroyed, the bounce is handed to MobBounceTask
        // after 700 ms instead of being marked now.
        if (hostFragment == null || !hostFragment.isHostDestroyed) {
            val handler: Handler = TransmitHandler()
            QmiHandler.setName2(handler, "CommentTabRateFmpPlugin_mobBounce")
            handler.postDelayed(MobBounceTask(this), 700L)
            return
        }
        // Reached only when the host fragment is already destroyed, and marks the bounce
        // immediately with "1".
        durationMonitor?.markMobBounce("1")
    }

    override fun onPluginDestroy(lifeCycleContext: DitoLifeCycleContext) {
        // Releases the frame tracker with the plugin, since its view and window go away.
        fmpTracker?.release()
    }
}
