/*
 * Builds per-component loading statistics for a dito page by observing the view model's pipeline
 * LiveData streams, and hands them off for reporting when the page is left. Each component gets
 * one record in a concurrent map, keyed by node id (or node tag for errors) and created by
 * whichever event first mentions it. Later events move its longest stage forward and record error
 * details and resume times. An invisible rendered view gets a layout listener, which is removed on
 * pause. On page leave, every record is paused and a StatsTask gets the records, this plugin and
 * the page info.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.ComponentEvent
import X.DitoEventReporter
import X.DitoLogger
import X.ListUtils
import X.ServiceLocator
import X.StatsFactory
import X.StatsLayoutChangeListener
import X.StatsState
import X.StatsTask
import X.ViewUtils

import android.os.SystemClock
import android.view.View

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.log.error.DATA_COMPONENT_DATA_EMPTY
import com.bytedance.ies.ugc.aweme.dito.log.error.DATA_GSON_PARSE_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.DATA_PROVIDER_NOT_REGISTER
import com.bytedance.ies.ugc.aweme.dito.log.error.DITO_VIEW_HAS_PARENT
import com.bytedance.ies.ugc.aweme.dito.log.error.DITO_VIEW_NULL
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

import io.reactivex.schedulers.Schedulers

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class DitoComponentStaticsPlugin: AbsDitoPlugin() {

    override fun getName(): String = "DitoComponentStatsPlugin"

    /**
     * getOrPut keeps one record per key, so repeated events for the same component update that
     * record rather than replace it.
     */
    val stats = ConcurrentHashMap<String, DitoComponentStats>()

    val statsService: DitoEventReporter = ServiceLocator.getInstance().get(DitoEventReporter::class.java)

    /**
     * Refilled on each page-will-leave with records whose resume timestamp is positive, then
     * stamped with a new resume time when an activity starts.
     */
    val pendingStats = arrayListOf<DitoComponentStats>()

    /**
     * Weak keys let a detached view be collected along with its entry, and the containsKey check
     * before adding keeps at most one listener per view.
     */
    val layoutListeners = WeakHashMap<View, View.OnLayoutChangeListener>()

    override fun registerChildPlugins() {
        super.registerChildPlugins()

        // On a successful API request, every node of type "component" gets a record advanced to
        // PARSE and tagged with the "x-tt-logid" load parameter. A null page iterates an empty
        // map.
        this.requireViewModel().getPipelineLiveData().getDitoStateLiveData().observeForever {
            if (it.eventName == "API_REQUEST_SUCCESS") {
                val logId = requireViewModel().getLoadParams()["x-tt-logid"]
                for ((id, node) in (it.page?.nodes?:emptyMap())) {
                    if (node.type == "component") {
                        val comp = stats.getOrPut(id) {
                            StatsFactory.createStats(id, node)
                        }
                        comp.updateLongestStage(StatsState.PARSE)
                        comp.logId = logId
                    }
                }
            }
        }

        // All three node streams trigger the same refresh, which makes sure each model in the view
        // model has a record.
        this.requireViewModel().getPipelineLiveData().getDitoNodesData().observeForever {
            refreshStats()
        }

        this.requireViewModel().getPipelineLiveData().getEnvelopDitoNodesData().observeForever {
            refreshStats()
        }

        this.requireViewModel().getPipelineLiveData().getExtraDitoNodesData().observeForever {
            refreshStats()
        }

        // Bind data is counted whether or not the view is visible, unlike the show events below.
        this.requireViewModel().getPipelineLiveData().getComponentBindDataData().observeForever {
            reportEvent("component_bind_data", it)
        }

        this.requireViewModel().getPipelineLiveData().getComponentStartData().observeForever {
            if (ViewUtils.isVisible(it.view)) {
                reportEvent("component_show", it)
            }
        }

        // This stream and the load-complete stream below both map to the same complete-show stage.
        this.requireViewModel().getPipelineLiveData().getCompleteTrackData().observeForever {
            val view = it.view;
            if (ViewUtils.isVisible(view)) {
                reportEvent("component_complete_show", it)
            }
        }

        this.requireViewModel().getPipelineLiveData().getComponentLoadCompleteData().observeForever {
            if (ViewUtils.isVisible(it.view)) {
                reportEvent("component_complete_show", it)
            }
        }

        // Pause is reported first, then any layout listener added during rendering is detached
        // from this view.
        this.requireViewModel().getPipelineLiveData().getComponentPauseData().observeForever {
            reportEvent("component_pause", it)
            it.view.let { v ->
                //需要移除监听器
                if (layoutListeners.containsKey(v)) {
                    val ll = layoutListeners.remove(v)
                    if (ll != null) {
                        v.removeOnLayoutChangeListener(ll)
                    }
                }
            }
        }

        this.requireViewModel().getPipelineLiveData().getExceptionData().observeForever {
            val tag = it.getExceptionType()
            // Only these five exception types create or update an error record. Any other type is
            // ignored.
            if (
                when (tag) {
                    is DATA_PROVIDER_NOT_REGISTER -> true
                    DITO_VIEW_NULL -> true
                    DATA_GSON_PARSE_ERROR -> true
                    DATA_COMPONENT_DATA_EMPTY -> true
                    DITO_VIEW_HAS_PARENT -> true
                    else -> false
                }
            ) {
                val compType = it.getExtras()["node_sub_type"] as String?
                val nodeTag = it.getExtras()["node_tag"] as String?
                if (nodeTag.isNullOrEmpty()) {
                    // Without a node tag there is no key to store the error under.
                    return@observeForever
                }
                val comp = stats.getOrPut(nodeTag) {
                    DitoComponentStats()
                }
                comp.let { stat ->
                    stat.nodeTag = nodeTag
                    stat.subType = compType
                    val stage = StatsState.PARSE
                    val errMsg = it.getMessage()?:""
                    val errType = it.getExceptionType().getType()
                    // Keeps the smaller of the stored first-error stage and PARSE, so a
                    // first-error stage already at or below PARSE stays. Message and type are
                    // overwritten, so they describe the latest error.
                    stat.firstErrorStage = stat.firstErrorStage.coerceAtMost(stage)
                    stat.errorMsg = errMsg
                    stat.errorType = errType
                    stat.updateLongestStage(stage)
                }
            }
        }

        this.requireViewModel().getPipelineLiveData().getPageWillLeaveData().observeForever {
            pendingStats.clear()
            stats.values.forEach { stat ->
                //没有lastResumeTimestamp说明本身就没有show, 不需要排队
                if (stat.lastResumeTimestamp != null && stat.lastResumeTimestamp!! > 0) {
                    ListUtils.addTo(stat, pendingStats)
                }
                // Every record is paused, whether or not it was queued above.
                stat.pause()
            }
        }

        this.requireViewModel().getPipelineLiveData().getComponentRenderData().observeForever {
            val node = it.model?:return@observeForever
            val nodeId = node.nodeId
            if (nodeId.isNullOrEmpty()) {
                return@observeForever
            }
            val observing = stats[nodeId]?:return@observeForever
            // Skips components already at COMPLETE_SHOW and the node whose tag path is "body".
            if (observing.longestStage != StatsState.COMPLETE_SHOW && DitoTreeNode.getTagPath(node.treeNode) != "body") {
                // Visible now: complete show at once; otherwise wait for the next layout pass
                if (ViewUtils.isVisible(it.view)) {
                    observing.updateLongestStage(StatsState.COMPLETE_SHOW)
                    return@observeForever
                }
                // A second render of the same invisible view reuses the existing listener instead
                // of stacking another.
                if (!layoutListeners.containsKey(it.view)) {
                    val ll = StatsLayoutChangeListener(this)
                    layoutListeners[it.view] = ll
                    it.view.addOnLayoutChangeListener(ll)
                }
            }
        }

        // Queued records get a fresh uptimeMillis resume timestamp, taken when the activity
        // starts.
        this.requireViewModel().getPipelineLiveData().getStartActivityLiveData().observeForever {
            pendingStats.forEach { stat ->
                stat.lastResumeTimestamp = SystemClock.uptimeMillis()
            }
        }

        //离开
        this.requireViewModel().getPipelineLiveData().getPageLeaveData().observeForever { _ ->
            stats.values.forEach {
                it.pause()
            }
            // Runs on RxJava's computation scheduler, after every record has been paused on the
            // observing thread.
            Schedulers.computation().scheduleDirect(
                StatsTask(
                    stats.values,
                    this,
                    this.requireViewModel().getPageInfo()
                )
            )
        }
    }

    /**
     * Needs the model, its node id and its ditoNode. If any is null, a warning is logged and
     * nothing is recorded. customComponentStatics is copied on every event, including unknown
     * event names, which change no stage.
     */
    fun reportEvent(eventName: String, event: ComponentEvent) {
        val node = event.model
        val nodeId = node?.nodeId
        val ditoNode = node?.ditoNode
        if (node == null || nodeId == null || ditoNode == null) {
            DitoLogger.w("invalid base dito model or node tag.", "DitoCompStatsPlugin")
            return
        }
        val stat = stats.getOrPut(nodeId) {
            StatsFactory.createStats(nodeId, ditoNode)
        }
        stat.customComponentStatics = node.customComponentStatics
        when (eventName) {
            "component_show" -> {
                // Only the first show sets the resume timestamp. Later shows keep it as long as it
                // stays non-null.
                if (stat.lastResumeTimestamp == null) {
                    stat.lastResumeTimestamp = SystemClock.uptimeMillis()
                }
                stat.updateLongestStage(StatsState.WILL_SHOW)
            }
            "component_pause" -> {
                // Delegates to the record's own pause, the same call made for every record on page
                // leave.
                stat.pause()
            }
            "component_bind_data" -> {
                stat.updateLongestStage(StatsState.BIND_DATA)
            }
            "component_complete_show" -> {
                stat.updateLongestStage(StatsState.COMPLETE_SHOW)
            }
            else -> {

            }
        }
    }

    /**
     * Walks every model list returned by getAllData. Models lacking a node id or ditoNode are
     * skipped, and missing records are created the same way as in reportEvent.
     */
    fun refreshStats() {
        this.requireViewModel().getAllData().forEach { (_, ditoNodes) ->
            (ditoNodes as CopyOnWriteArrayList<BaseDitoModel<*>>).forEach { dito ->
                val nodeId = dito.nodeId?:return@forEach
                val node = dito.ditoNode?:return@forEach
                val stat = stats.getOrPut(nodeId) {
                    StatsFactory.createStats(nodeId, node)
                }
                stat.customComponentStatics = dito.customComponentStatics
                // extraInfo is set only while empty, so the first tag path recorded for a node is
                // kept across refreshes.
                if (stat.extraInfo.isNullOrEmpty()) {
                    stat.extraInfo = DitoTreeNode.getTagPath(dito.treeNode)
                }
            }
        }
    }

}
