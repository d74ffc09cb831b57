/*
 * Passes a Dito page's lifecycle and request events to the IPoiDebugService found through
 * ServiceManager, so a debug overlay can follow fragment creation, data arrival, refresh
 * completion, page close and each request state. registerChildPlugins subscribes to the view
 * model's dataCenter streams. Every handler looks the service up again and does nothing when it is
 * absent. The handlers share two captured locals: a count of DATA_REFRESH states, and a flag
 * recording that mob checking was switched off, which the page-close handler reads to restore the
 * setting captured at registration. reportPageMessage collects the fragment's routing, class,
 * request and tracking parameters into a labelled string map for the service.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoPageUtils
import X.DitoStateEvent
import X.ServiceLocator
import X.pretty
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.Gson
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.poi.service.IPoiDebugService
import org.json.JSONObject

class DitoDebugPlugin : AbsDitoPlugin() {
    override fun getName(): String {
        return "dito_debug_plugin"
    }

    /**
     * Each subscription goes through requireViewModel(), so the view model must already exist
     * here. The observers use observeForever, so they fire whatever state any lifecycle owner is
     * in.
     */
    override fun registerChildPlugins() {
        super.registerChildPlugins()

        // 页面 onViewCreated 事件
        requireViewModel().dataCenter.getFragmentViewCreated()
            .observeForever(object : Observer<Any?> {
                // On each view-created signal it first rebuilds the page summary and then tells
                // the service which fragment was created.
                override fun onChanged(t: Any?) {
                    reportPageMessage()

                    ServiceManager.get().getService(IPoiDebugService::class.java)
                        ?.updateDitoFragmentCreate(fragment)
                }
            })

        // dataArrivedEvent 事件
        requireViewModel().dataCenter.getDataArrivedEvent()
            .observeForever(object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // The overlay gets the fragment root's decor view only when that view is a
                    // FrameLayout; otherwise, or when there is no fragment, null is passed.
                    ServiceManager.get().getService(IPoiDebugService::class.java)
                        ?.showDitoDebugFloat(
                            fragment?.let { DitoUIUtils.getDecorView(it.root) } as? FrameLayout
                        )
                }
            })

        requireViewModel().dataCenter.getrefreshFinishEvent()
            .observeForever(object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    ServiceManager.get().getService(IPoiDebugService::class.java)
                        ?.hideDitoDebugFloat(fragment)
                }
            })

        // Set by the request-state handler when it turns mob checking off, and read on page close
        // to decide whether to restore it.
        var mobCheckDisabled : Boolean = false
        // Read once at registration, so page close restores the value from before this page
        // changed it; it is false when the service is missing.
        val mobCheckEnabled : Boolean = ServiceManager.get().getService(IPoiDebugService::class.java)?.isCheckMobEnable() ?: false

        // 页面退出事件
        requireViewModel().dataCenter.getPageClose()
            .observeForever(object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    ServiceManager.get().getService(IPoiDebugService::class.java)
                        ?.updateDitoFragmentDestroy(fragment)

                    // Restores the setting only if this page switched checking off, and leaves it
                    // untouched otherwise.
                    if(mobCheckDisabled) {
                        ServiceManager.get().getService(IPoiDebugService::class.java)
                            ?.setCheckMobEnable(mobCheckEnabled, false)
                    }
                }
            })

        // fmp 卡片首屏
        requireViewModel().dataCenter.getFmpEvent().observeForever(FmpEventObserver)

        // Counts DATA_REFRESH states over the page's lifetime and is shared with the state handler
        // below.
        var refresh_count = 0

        // 请求事件回调
        requireViewModel().dataCenter.getDataStateEvent().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // Any payload other than a DitoStateEvent makes this cast throw.
                val event = t as DitoStateEvent

                // The page summary is rebuilt on every state change, before the state-specific
                // handling.
                reportPageMessage()

                // A request error turns mob checking off at once.
                if(event.getState() == "API_REQUEST_ERROR") {
                    ServiceManager.get().getService(IPoiDebugService::class.java)
                        ?.setCheckMobEnable(false, false)
                    mobCheckDisabled = true
                } else if(event.getState() == "DATA_REFRESH") {
                    // Because of the pre-increment, the first refresh only moves the count to 1.
                    // The second makes it 2 and turns checking off. Later refreshes give 3, 4 and
                    // so on and do not repeat the call.
                    if(++refresh_count == 2) {
                        ServiceManager.get().getService(IPoiDebugService::class.java)
                            ?.setCheckMobEnable(false, false)
                        mobCheckDisabled = true
                    }
                }

                // Every state, including the two handled above, is forwarded to the service.
                ServiceManager.get().getService(IPoiDebugService::class.java)
                        ?.onDitoRequestProcess(event)
            }
        })
    }

    /**
     * Builds a map of labelled strings that describes the current fragment and hands it to
     * updatePageMessage. Nothing happens when no fragment is set or the service is absent.
     */
    fun reportPageMessage() {
        val f = fragment ?: return // fragment 还没有设置，直接返回

        val gson = Gson()
        ServiceManager.get().getService(IPoiDebugService::class.java)?.apply {
            val pageInfo = mutableMapOf<String, String>()
            (f.arguments?.getString("router_uri"))?.let {
                // router_uri is recorded only when DitoPageUtils accepts it as a schema.
                if (DitoPageUtils.isSchema(it)) {
                    pageInfo.put("Schema", it)
                }
            }

            // The arguments bundle becomes pretty-printed JSON, or an empty string when there are
            // no arguments.
            pageInfo.put("路由参数",
                f.arguments?.let { bundle ->
                    JSONObject().apply {
                        bundle.keySet().forEach {
                            val value = bundle.get(it)
                            try {
                                // Strings and primitives go in directly. Any other value is
                                // round-tripped through Gson into plain objects that JSONObject
                                // can hold. A value that throws in either step is skipped, and the
                                // remaining keys are still added.
                                if (value is String || value is Int || value is Boolean
                                    || value is Float || value is Double || value is Long) {
                                    put(it, value)
                                } else {
                                    put(it, gson.fromJson(gson.toJson(value), Any::class.java))
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }.pretty()
                } ?: ""
            )
            // canonicalName is null for anonymous and local classes, hence the empty fallback.
            pageInfo.put("页面实现", f.javaClass.canonicalName ?: "")
            pageInfo.put("body实现", f.ditoList?.javaClass?.simpleName ?: "")
            // Request params come from the global ServiceLocator request context, not from this
            // fragment.
            pageInfo.put("请求参数", GsonProtectorUtils.toJson(gson, ServiceLocator.requestContext.params))
            pageInfo.put("埋点参数", GsonProtectorUtils.toJson(gson, f.ditoViewModel.mobParamsMap))
            // Values are turned into strings before serialising, so each one appears as its
            // toString() text.
            pageInfo.put("paramsMap", GsonProtectorUtils.toJson(gson, f.ditoViewModel.paramsMap.mapValues { it.value.toString() }))
            updatePageMessage(pageInfo)
        }
    }
}
