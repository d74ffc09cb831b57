/*
 * Holds two untyped captured values and runs one of four static bodies that cast them to the types
 * each body needs. The bodies pick and report a guide type, re-send changed coverage records and
 * reschedule a handler message, build a config bean from defaults based on two switches, and
 * attach created views to component wrappers. Callers must set capturedArg0 and capturedArg1 to
 * the expected types before calling, or the casts throw. None of the four bodies reads its result
 * parameter.
 */
package kotlin.coroutines.jvm.internal

import X.ConfigListParser
import X.CoverageLogger
import X.CoverageRecord
import X.DataSink
import X.DataSource2
import X.EventTracker2
import X.FluxComponentLoader
import X.FluxComponentWrapper
import X.FollowUpVisitResult
import X.GuideType
import X.MessageLogger
import X.OperationGuideHelper
import X.ViewUtils2
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.bytedance.android.dux.dynamicCoverage.subjob.DataPreAnalysisJob
import com.bytedance.kmp.live.bean.feed.FeedItem
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean
import com.ss.android.ugc.aweme.flux.core.data.v2.FluxDataEngine
import com.ss.android.ugc.aweme.flux.model.FluxPageParams
import com.ss.android.ugc.aweme.flux.register.FluxComponentId
import kotlin.jvm.functions.Function2

/**
 * The arity goes to SuspendLambda unchanged, and the two fields below carry all the state the
 * companion functions use.
 */
class CapturedSuspendLambda(arity: Int) : SuspendLambda(arity), Function2<Any?, Any?, Any?> {
    /**
     * Read as the first collaborator: a DataSink, DataPreAnalysisJob, ConfigContentBean or
     * FluxComponentLoader, depending on which function runs.
     */
    @JvmField
    var capturedArg0: Any? = null

    /**
     * Read as the second collaborator: a DataSource2, DataPreAnalysisJob.InternalHandler,
     * ConfigListParser or a list of FluxComponentWrapper.
     */
    @JvmField
    var capturedArg1: Any? = null

    companion object {

        @JvmStatic
        fun updateGuideState(lambda: CapturedSuspendLambda, result: Any?): Any {
            // Picks the guide to show: revisit unfold, operation or live find.
            run decide@{
                // REVISIT_UNFOLD needs a visit result with at least one feed item, a null or
                // non-positive operationType and non-empty content.
                val visitResult: FollowUpVisitResult? = (lambda.capturedArg0 as DataSink).visitResult
                if (visitResult != null) {
                    val feedItems: List<FeedItem>? = visitResult.feedItems
                    if (feedItems != null && feedItems.size > 0) {
                        val operationType = (lambda.capturedArg0 as DataSink).visitResult?.operationType
                        // For example, operationType 0 with content "abc" selects REVISIT_UNFOLD,
                        // while operationType 2 falls through to the operation check below.
                        if ((operationType == null || operationType <= 0)
                            && (lambda.capturedArg0 as DataSink).content.length > 0
                        ) {
                            (lambda.capturedArg1 as DataSource2).guideType.value = GuideType.REVISIT_UNFOLD
                            (lambda.capturedArg1 as DataSource2).refreshGuide()
                            // Leaves only the run block, so the event report after it still runs.
                            return@decide
                        }
                    }
                }
                // Reached when REVISIT_UNFOLD was not chosen; a null visit result yields a null
                // operationType and therefore LIVE_FIND.
                val operationType = (lambda.capturedArg0 as DataSink).visitResult?.operationType
                // LIVE_FIND is set without calling refreshGuide, unlike the other two guide types.
                if (operationType != null && operationType > 0) {
                    // Runs before the guide type changes, so the helper is prepared when
                    // refreshGuide reacts to OPERATION.
                    OperationGuideHelper.prepare()
                    (lambda.capturedArg1 as DataSource2).guideType.value = GuideType.OPERATION
                    (lambda.capturedArg1 as DataSource2).refreshGuide()
                } else {
                    (lambda.capturedArg1 as DataSource2).guideType.value = GuideType.LIVE_FIND
                }
            }
            // Only OPERATION and REVISIT_UNFOLD send a show event; LIVE_FIND sends none.
            if ((lambda.capturedArg1 as DataSource2).guideType.value == GuideType.OPERATION
                || (lambda.capturedArg1 as DataSource2).guideType.value == GuideType.REVISIT_UNFOLD
            ) {
                val visitResult: FollowUpVisitResult? = (lambda.capturedArg0 as DataSink).visitResult
                if (visitResult != null) {
                    val revisitType = visitResult.revisitType
                    val source = lambda.capturedArg1 as DataSource2
                    // A LinkedHashMap keeps guide_type ahead of revisit_type in iteration order.
                    val params: HashMap<String, String> = LinkedHashMap()
                    params["guide_type"] = source.guideType.value?.reportValue() ?: ""
                    // A negative revisitType such as -1 leaves the key out, while 0 is sent as
                    // "0".
                    if (revisitType >= 0) {
                        params["revisit_type"] = revisitType.toString()
                    }
                    EventTracker2.sendEvent("livesdk_tablive_guide_components_show", params)
                }
            }
            return Unit
        }

        @JvmStatic
        fun reportPreAnalysis(lambda: CapturedSuspendLambda, result: Any?): Any {
            // This is an unchecked cast, so a non-map value throws here before anything is
            // reported.
            val reportData = (lambda.capturedArg0 as DataPreAnalysisJob).analysisSource.reportData.value as HashMap<*, *>
            val job = lambda.capturedArg0 as DataPreAnalysisJob
            val internalHandler = lambda.capturedArg1 as DataPreAnalysisJob.InternalHandler
            // A new key is always reported, and a key already in reportedData is re-reported only
            // when its rate differs: 0.5 then 0.5 is skipped, 0.5 then 0.6 is sent.
            for (entry in reportData.entries) {
                if (ViewUtils2.containsKey(job.reportedData, entry.key)) {
                    val reported = ViewUtils2.getOrNull(job.reportedData, entry.key) as CoverageRecord?
                    val previousRate: Any = reported?.rate ?: 0.0
                    if (previousRate != (entry.value as CoverageRecord).rate) {
                        CoverageLogger.log("don't has report before, now report")
                        internalHandler.report(entry)
                    }
                    continue
                }
                internalHandler.report(entry)
            }
            // The work handler is rescheduled with the job's messageWhat after reportDelay.
            val workHandler = (lambda.capturedArg0 as DataPreAnalysisJob).workHandler.value as Handler
            val currentJob = lambda.capturedArg0 as DataPreAnalysisJob
            // Returns the Boolean from sendEmptyMessageDelayed, not Unit.
            return workHandler.sendEmptyMessageDelayed(currentJob.messageWhat, currentJob.reportDelay)
        }

        @JvmStatic
        fun mergeConfigBean(lambda: CapturedSuspendLambda, result: Any?): Any {
            // This captured bean is the source of the first copy; every later copy starts from the
            // one before it.
            val dynamicConfig = lambda.capturedArg0 as ConfigContentBean
            // A fresh default bean supplies every non-placeholder argument passed to the copies
            // below.
            val defaultBean = ConfigContentBean()
            val displayArea = defaultBean.displayArea()
            val blockBottom = defaultBean.blockBottom()
            val fontSize = defaultBean.fontSize()
            val blockColorful = defaultBean.blockColorful()
            // The last argument marks the fields that keep the value of the source bean.
            val baseConfig = ConfigContentBean.copyOf(
                dynamicConfig, displayArea, 0, fontSize, 0, false, false, null, 0, null, defaultBean.blockTop(),
                false, blockBottom, false, blockColorful, false, defaultBean.blockSpecial(), 0, false, 0, false, 16088053
            )
            val switchedConfig: ConfigContentBean
            // primarySwitch picks which default goes into the second copy: opacity when on, speed
            // and speedFollowPlayback when off.
            if ((lambda.capturedArg1 as ConfigListParser).primarySwitch.value) {
                switchedConfig = ConfigContentBean.copyOf(
                    baseConfig, 0, 0, 0, 0, false, false, null, 0, null, false, false, false, false,
                    false, false, false, 0, false, defaultBean.opacity(), false, 12582911
                )
            } else {
                switchedConfig = ConfigContentBean.copyOf(
                    baseConfig, 0, defaultBean.speed(), 0, 0, false, false, null, 0, null, false, false, false,
                    defaultBean.speedFollowPlayback(), false, false, false, 0, false, 0, false, 16711675
                )
            }
            // secondarySwitch picks the last copy: default lineCount and smartLine when on,
            // maxLines and blockBottom when off.
            if ((lambda.capturedArg1 as ConfigListParser).secondarySwitch) {
                return ConfigContentBean.copyOf(
                    switchedConfig, 0, 0, 0, 0, false, false, null, 0, null, false, false, false, false,
                    false, false, false, defaultBean.lineCount(), defaultBean.smartLine(), 0, false, 13631487
                )
            }
            // blockBottom is read from defaultBean again here instead of reusing the local read
            // above.
            return ConfigContentBean.copyOf(
                switchedConfig, 0, 0, 0, defaultBean.maxLines(), false, false, null, 0, null, false, false, false,
                false, false, defaultBean.blockBottom(), false, 0, false, 0, false, 16515055
            )
        }

        @JvmStatic
        fun createComponentViews(lambda: CapturedSuspendLambda, result: Any?): Any {
            // Each element is cast to FluxComponentWrapper, so a null or foreign element throws
            // and stops the loop.
            val wrappers = lambda.capturedArg1 as List<*>
            val loader = lambda.capturedArg0 as FluxComponentLoader
            for (item in wrappers) {
                val wrapper = item as FluxComponentWrapper
                val dataEngine: FluxDataEngine = loader.dataEngine
                val pageParams: FluxPageParams = loader.pageParams
                // The context may be null, and the !! below throws only when a view still has to
                // be created.
                val context: Context? = pageParams.host.getContext()
                var parentView: ViewGroup? = wrapper.parentView
                var view: View? = null
                // Without a stored parent, the view registered under dependentOn must be a
                // ViewGroup; otherwise the wrapper is logged and skipped, including when
                // dependentOn is null.
                if (parentView == null) {
                    val dependentOn = wrapper.dependentOn
                    val dependencyView = if (dependentOn != null) dataEngine.findViewByKey(dependentOn) else null
                    if (dependencyView !is ViewGroup) {
                        val message =
                            "createComponentView ${wrapper.componentId} parentView = null, dependentOn = ${wrapper.dependentOn}"
                        MessageLogger.logError("FluxComponentWrapper|$message", null)
                        continue
                    }
                    parentView = dependencyView
                    // The provider may return a different container inside the dependency view,
                    // which then becomes the parent.
                    val dependencyParent = wrapper.provider.dependencyParentView(parentView)
                    if (dependencyParent != null) {
                        parentView = dependencyParent
                    }
                }
                // A view is created only once, and an existing view is reused on later calls.
                if (wrapper.view == null) {
                    // A second failure is not caught, so it leaves this function and the remaining
                    // wrappers are not processed.
                    val createdView = try {
                        wrapper.provider.onCreateViewAsync(pageParams, context!!, parentView)
                    } catch (error: Exception) {
                        // Log the failure and try once more.
                        MessageLogger.logException(error)
                        wrapper.provider.onCreateViewAsync(pageParams, context!!, parentView)
                    }
                    wrapper.view = createdView
                    wrapper.viewHolder.currentView = createdView
                }
                // A null view is only logged, and the resolved parent is still stored below.
                if (wrapper.view == null) {
                    MessageLogger.logError("createComponentView but view ${wrapper.componentId} is null", null)
                }
                // Storing the parent lets a later call skip the dependency lookup.
                wrapper.parentView = parentView
                // When the component is missing, viewHolder.currentView keeps the view assigned
                // just after creation.
                if (wrapper.component == null) {
                    MessageLogger.logError(
                        "createComponentView but component ${wrapper.provider.hashCode()} is null",
                        null
                    )
                    continue
                }
                // TITLE components expose an inner child found by id rather than their root view,
                // and that child is null if the lookup fails.
                if (wrapper.componentId == FluxComponentId.TITLE.toString()) {
                    val createdView = wrapper.view
                    if (createdView != null) {
                        view = ViewUtils2.findViewById(com.ss.android.ugc.lifeservices.R.id.dzl, createdView)
                    }
                } else {
                    view = wrapper.view
                }
                // Overwrites the value set at creation, possibly with null.
                wrapper.viewHolder.currentView = view
            }
            return Unit
        }
    }
}
