/*
 * Forwards this listener's callbacks (page lifecycle hooks, reported events, exceptions and
 * component stats) to ETKit event tracking, Npth crash reporting and ApmAgent monitoring. Five
 * switches are each read lazily on first use and then kept. One gates component stats, two gate
 * specific event names, one is the default for all other names, and one gates the APM copies of
 * exceptions and page hooks. Each page hook builds a single map and sends that same map to
 * tracking and, if enabled, to APM.
 */
package com.bytedance.ies.ugc.aweme.dito

import X.ApmMonitorFlag
import X.ComponentStaticsFlag
import X.DefaultReportFlag
import X.DitoEvent2
import X.DitoFragmentListener
import X.ErrorCategory2
import X.LynxDecodeCostFlag
import X.PageParseCostFlag
import X.ViewModelEvent
import com.bytedance.apm.ApmAgent
import com.bytedance.crash.Ensure
import com.bytedance.crash.Npth
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoComponentStats
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import org.json.JSONObject

object AwemeDitoReporter : DitoFragmentListener {

    /**
     * Carries the error type as its message, so reportToNpth can report an exception even when the
     * event has no throwable.
     */
    class CheckException(message: String) : RuntimeException(message)

    private val componentStaticsEnabled: Boolean by lazy(ComponentStaticsFlag())
    private val pageParseCostEnabled: Boolean by lazy(PageParseCostFlag())
    private val lynxDecodeCostEnabled: Boolean by lazy(LynxDecodeCostFlag())
    private val defaultEnabled: Boolean by lazy(DefaultReportFlag())
    private val apmEnabled: Boolean by lazy(ApmMonitorFlag())

    private fun isApmEnabled(): Boolean = apmEnabled

    override fun onEventCreated(event: DitoEvent2) {
        super.onEventCreated(event)
    }

    /**
     * Picks a switch by event name. "dito_page_parse_cost" and "lynx_model_decode_cost" have their
     * own switches, and any other name, e.g. "dito_page_create", uses the default. reportEvent
     * drops a name whose switch is off.
     */
    override fun shouldReportEvent(key: String): Boolean = when (key) {
        "dito_page_parse_cost" -> pageParseCostEnabled
        "lynx_model_decode_cost" -> lynxDecodeCostEnabled
        else -> defaultEnabled
    }

    override fun reportException(event: DitoEvent2) {
        // 只上报 error 类型
        if (event.getErrorCode().getCategory() <= ErrorCategory2.WARNING) {
            return
        }

        ETKit.sendEvent("dito_exception", event.getLogExtraMap())
    }

    /**
     * Every log extra, plus three fixed tags, is set as an Npth tag before the report, and the
     * same tags are removed after it, so they are present only around this one report.
     */
    override fun reportToNpth(event: DitoEvent2) {
        event.getLogExtraMap().keys.forEach { Npth.addTag(it, event.getLogExtraMap()[it]) }
        Npth.addTag("EventName", "dito")
        Npth.addTag("event", "dito")
        Npth.addTag("dito_page_entity_id", event.getLogExtraMap()["dito_page_entity_id"] ?: "")
        // 通过 Npth 上报自定义异常
        val e = CheckException(event.getErrorCode().type)
        // The new exception takes the event throwable's stack trace when there is one. Otherwise
        // it keeps the stack of this method.
        event.getThrowable()?.stackTrace?.let { e.stackTrace = it }
        Ensure.LIZIZ(e, event.getErrorCode().type, event.getLogExtraMap())
        Npth.removeTag("EventName")
        Npth.removeTag("event")
        Npth.removeTag("dito_page_entity_id")
        event.getLogExtraMap().keys.forEach { Npth.removeTag(it) }

        if (isApmEnabled()) {
            ApmAgent.monitorEvent("dito_exception", JSONObject(event.getLogExtraMap()), null, null)
        }
    }

    /**
     * A missing "dito_biz_code" becomes the text "null" through toString, so that key is always
     * present.
     */
    override fun onPageCreate(model: DitoViewModel?, pageEvent: ViewModelEvent) {
        // 页面创建时执行
        val map = mutableMapOf(
            "dito_scene" to pageEvent.getScene(),
            "dito_biz_code" to pageEvent.getParams()["dito_biz_code"].toString()
        )

        ETKit.sendEvent("dito_page_create", map)
        if (isApmEnabled()) {
            ApmAgent.monitorEvent("dito_page_create", JSONObject(map), null, null)
        }
    }

    override fun onPageDestroy(fragment: DitoFragment, pageEvent: ViewModelEvent) {
        // runCatching swallows any exception thrown here, e.g. a page state outside 0..2, so
        // nothing is sent instead.
        runCatching {
            // 获取到页面展示的状态 可能是没有加载、又可能是加载完毕、或者是加载失败
            val pageRenderState =
                listOf("LOADING", "SUCCESS", "FAILED")[fragment.getStateViewModel().getPageState().value?.first ?: 0]
            // 页面存活时长
            val durationTime = System.currentTimeMillis() - fragment.getCreateTime()

            // The state's first value picks LOADING, SUCCESS or FAILED (0, 1, 2), and a null state
            // counts as LOADING. lifecycle_time is in milliseconds, e.g. created at 1000 and
            // destroyed at 4500 gives 3500. Page report params are added last, so on a shared key
            // they replace the computed value.
            val map = mapOf(
                "dito_scene" to pageEvent.getScene(),
                "dito_biz_code" to pageEvent.getParams()["dito_biz_code"].toString(),
                "page_status" to pageRenderState,
                "lifecycle_time" to durationTime
            ) + (fragment.getPageViewModel().getPageInfo()?.getReportParams().orEmpty())

            val json: JSONObject = JSONObject(map)
            ETKit.sendEvent("dito_page_destroy", json)
            if (isApmEnabled()) {
                ApmAgent.monitorEvent("dito_page_destroy", json, null, null)
            }
        }
    }

    override fun onPageWillShow(scene: String, bizCode: String, info: DitoPageInfo) {
        // Same merge rule: a report param named, for example, "dito_scene" overrides the fixed
        // one. Null params add nothing.
        val map = mapOf(
            "dito_scene" to scene,
            "dito_biz_code" to bizCode,
            "dito_instance_id" to info.id,
            "dito_page_key" to info.getPageKey(),
            "dito_page_name" to info.name
        ) + (info.getReportParams() ?: emptyMap())

        ETKit.sendEvent("dito_page_will_show", map)
        if (isApmEnabled()) {
            ApmAgent.monitorEvent("dito_page_will_show", JSONObject(map), null, null)
        }
    }

    override fun reportEvent(name: String, map: Map<String, String>, o: Any?, model: DitoViewModel?) {
        super.reportEvent(name, map, o, model)
        if (!shouldReportEvent(name)) {
            // 判断是否需要上报
            return
        }
        ETKit.sendEvent(name, map)
    }

    override fun reportComponentStatics(
        map: Map<String, String?>,
        metrics: Map<String, String?>,
        stats: DitoComponentStats,
        model: DitoViewModel?
    ) {
        super.reportComponentStatics(map, metrics, stats, model)
        // This APM copy is sent on every call, whatever the switches, with map and metrics as
        // separate JSON objects. Tracking gets them merged.
        ApmAgent.monitorEvent("dito_component_statics", JSONObject(map), JSONObject(metrics), null)
        if (!componentStaticsEnabled) return
        // On a duplicate key the value from metrics wins. A null value becomes the text "null".
        val eventMap = (map + metrics).mapValues { it.value.toString() }
        ETKit.sendEvent("dito_component_statics", eventMap)
    }
}
