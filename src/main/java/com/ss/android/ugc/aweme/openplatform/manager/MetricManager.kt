/*
 * Times a multi-stage action and reports it as analytics events. start() moves the manager from
 * state 0 to 1 and records the overall "<stagePrefix>_start" stage. Each later stage call goes
 * through markStage and recordStage, which timestamp an entry, pair any "_end" with its "_start"
 * into a StageInfo, and call reportStages to queue an upload on ThreadPlus. Every report reads and
 * extends one shared EventJsonBuilder, so later events also carry earlier pairs. finish() closes
 * the overall stage and sets state 2, which stops uploads, then adds per-type totals and hands off
 * to reportTodayEvent and MetricEndTask.
 */
package com.ss.android.ugc.aweme.openplatform.manager

import X.AppLogger
import X.DateFormatUtils
import X.MetricEndTask
import X.MetricInitTask
import X.MetricUploadTask
import X.StageEntry
import X.StageListener
import X.StageType

import com.bytedance.common.utility.concurrent.ThreadPlus
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

/**
 * enabled only gates reportTodayEvent. callback receives the same params that are passed to
 * MobClickHelper. stagePrefix names the stage that spans the whole action.
 */
class MetricManager(
    private val actionId: String,
    private val eventName: String,
    private val tag: String,
    private val callback: ((event: JSONObject) -> Unit)?,
    private val stagePrefix: String,
    private val enabled: Boolean
) {
    /**
     * Created on first use and kept for the manager's life, so pairs added by stages, listeners
     * and report calls pile up across every later build().
     */
    val eventBuilder: EventJsonBuilder by lazy {
        EventJsonBuilder.newBuilder()
    }

    /**
     * Keyed by the full stage name, such as "login_start". Recording the same name again replaces
     * the earlier entry.
     */
    val stageEntries: ConcurrentHashMap<String, StageEntry> by lazy {
        ConcurrentHashMap<String, StageEntry>()
    }
    private val extraParams by lazy {
        ConcurrentHashMap<String, String>()
    }
    private val extraJson by lazy {
        JSONObject()
    }

    /**
     * Holds names in recording order. Repeats are kept, so "a_start,a_start" can appear in the
     * "stages" value even though stageEntries holds only the latest "a_start".
     */
    private val stageNames = CopyOnWriteArrayList<String>()
    /**
     * Keyed by the base name, such as "login". It is filled only when an "_end" finds its
     * "_start".
     */
    private val stageInfos = HashMap<String, StageInfo>()

    private var totalNetDuration: Long = 0
    private var totalUiDuration: Long = 0
    private var totalNormalDuration: Long = 0

    var startTime = 0L
    /**
     * 0 before start(), 1 while stages may be recorded, and 2 after finish(). recordStage accepts
     * stages only in state 1.
     */
    var state = 0
    var stageListener: StageListener? = null

    class StageInfo(
        val stageName: String,
        val start: StageEntry,
        val end: StageEntry
    ) {
        /**
         * Fixed at construction as end minus start. For example, start 1000 and end 1300 give 300.
         */
        val duration = end.timestamp - start.timestamp
        val completed = true

        /**
         * equals and hashCode use these four values, so duration only matters through the two
         * entries.
         */
        fun fieldValues(): Array<Any?> = arrayOf(stageName, start, end, completed)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StageInfo) {
                return false
            }
            return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
        }

        override fun hashCode(): Int {
            return Objects.hash(*fieldValues())
        }

        override fun toString(): String {
            return CheckNpe.toStringFormat("MetricManager\$StageInfo:%s,%s,%s,%s", fieldValues())
        }
    }

    fun start() {
        if (state >= 1) {
            AppLogger.warn("MetricManager", "$actionId already has start", null)
            return
        }
        // The flag lives in the companion object and is shared by every instance. Once it is set,
        // later starts of any manager skip MetricInitTask.
        if (!initialized.get()) {
            initialized.set(true)
            ThreadPlus.submitRunnable(
                MetricInitTask(this)
            )
        }
        // state and startTime must be set before markStage. Otherwise recordStage would reject
        // "<prefix>_start", or store its entry with a stale startTime.
        state = 1
        startTime = System.currentTimeMillis()
        eventBuilder.addValuePair("action_date", DateFormatUtils.formatDate(startTime))
        markStage(stagePrefix, true, StageType.TOTAL)
    }

    fun reportStages() {
        stageNames.lastOrNull()?.let {
            // last_stage is added only when the action did not reach its own "<prefix>_end", which
            // points to where an unfinished action stopped.
            if ("${stagePrefix}_end" != it) {
                eventBuilder.addValuePair("last_stage", it)
            }
        }
        eventBuilder.addValuePair("total_login_duration", getStageDuration("login"))
        eventBuilder.addValuePair("stages", stageNames.joinToString(","))
        // If a name has no entry, 0 is used. A repeated name shows the relativeTime of its latest
        // entry each time.
        eventBuilder.addValuePair("stages_timestamp", stageNames.map {
            stageEntries[it]?.relativeTime ?: 0L
        }.joinToString(","))
        eventBuilder.addValuePair("total_duration", System.currentTimeMillis() - startTime)
        eventBuilder.addValuePair("local_action_id", actionId)
        // Once finish() has set state 2, this method still adds its pairs but queues no upload.
        if (state < 2) {
            ThreadPlus.submitRunnable(
                MetricUploadTask(
                    eventName,
                    actionId,
                    eventBuilder.build()
                )
            )
        }
    }

    fun endStage(
        stageName: String
    ) {
        // Always recorded as Normal. finish() sums durations by the start entry's type, so this
        // type does not change the totals.
        markStage(stageName, false, StageType.Normal)
    }

    fun recordCopyMediaFileCostTime(value: Any) {
        try {
            extraJson.put("copy_media_file_cost_time", value)
        } catch (e: JSONException) {
            AppLogger.error("MetricManager", e)
        }
    }

    fun getStageDuration(stageName: String): Long? {
        // Yields 0, never null, when the base name has no completed start/end pair.
        return stageInfos.getOrElse(
            stageName
        ) { null }?.duration ?: 0L
    }

    /**
     * Queues an upload right away, whatever the state is. It does not wait for a stage.
     */
    fun recordSkipRequestCheck(state: String) {
        extraParams["skip_request_check_permission"] = state
        eventBuilder.addValuePair("skip_request_check_permission", state)
        ThreadPlus.submitRunnable(
            MetricUploadTask(
                eventName,
                actionId,
                eventBuilder.build()
            )
        )
    }

    fun reportTodayEvent(
        jsonObject: JSONObject?
    ) {
        // Both checks return silently, so neither the callback nor the MobClick event fires.
        if (!enabled) {
            return
        }
        if (jsonObject == null) {
            return
        }
        val actionDateStr = jsonObject.optString("action_date")
        // is_today is true only when the action_date string equals today's date as formatted by
        // the same DateFormatUtils call used in start().
        val isToday = DateFormatUtils.formatDate(System.currentTimeMillis()) == actionDateStr
        eventBuilder.addValuePair("is_today", isToday)
        val params = eventBuilder.build()
        callback?.invoke(params)
        AppLogger.info("MetricManager", "mobEvent=${eventName} params=$params")
        MobClickHelper.onEventV3(eventName, params)
    }

    fun reportJsonEvent(
        jsonObject: JSONObject?
    ) {
        // Copies only Int, Long, String, Double, Boolean and Float values. Nested objects, arrays
        // and other types are skipped without notice.
        if (jsonObject != null && jsonObject.length() > 0) {
            jsonObject.keys().forEach {
                try {
                    when (val value = jsonObject.opt(it)) {
                        is Int -> {
                            eventBuilder.addValuePair(it, value)
                        }
                        is Long -> {
                            eventBuilder.addValuePair(it, value)
                        }
                        is String -> {
                            eventBuilder.addValuePair(it, value)
                        }
                        is Double -> {
                            eventBuilder.addDoubleValuePair(it, value)
                        }
                        is Boolean -> {
                            eventBuilder.addValuePair(it, value)
                        }
                        is Float -> {
                            eventBuilder.addValuePair(it, value)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
        // Runs even for null or empty input and in any state, so it always queues an upload.
        ThreadPlus.submitRunnable(
            MetricUploadTask(
                eventName,
                actionId,
                eventBuilder.build()
            )
        )
    }

    fun putExtraParam(
        key: String,
        param: String
    ) {
        extraParams[key] = param
    }

    fun startStage(
        stageName: String,
        stageType: StageType
    ) {
        markStage(stageName, true, stageType)
    }

    fun getDurationBetween(
        startStage: String,
        endStage: String
    ): Long? {
        // Takes full entry names, such as "x_start" and "x_end". If either is missing, the result
        // is 0. If the end entry was recorded before the start entry, the result is negative.
        val startEntry = stageEntries[startStage]
        val endEntry = stageEntries[endStage]
        return if (startEntry != null && endEntry != null) {
            endEntry.timestamp - startEntry.timestamp
        } else {
            0L
        }
    }

    fun finish(error: String?, jsonObject: JSONObject) {
        // This runs while state is still 1, so the end stage is accepted and its reportStages call
        // queues one last upload before state becomes 2.
        markStage(stagePrefix, false, StageType.Normal)
        state = 2
        reportStages()
        eventBuilder.addValuePair(
            "is_normal_end",
            "1"
        )
        // Each duration counts under its start entry's type. The overall prefix pair starts as
        // TOTAL and falls into the empty else branch, so it is left out of every total. For
        // example, login_start (Net) at 1000 and login_end at 1300 add 300 to net.
        stageInfos.forEach { stageInfo ->
            when (stageInfo.value.start.stageType) {
                StageType.Net -> totalNetDuration += stageInfo.value.duration
                StageType.UI -> totalUiDuration += stageInfo.value.duration
                StageType.Normal -> totalNormalDuration += stageInfo.value.duration
                else -> {
                }
            }
        }
        eventBuilder.addValuePair("total_net_duration", totalNetDuration)
        eventBuilder.addValuePair("total_ui_duration", totalUiDuration)
        eventBuilder.addValuePair("total_normal_duration", totalNormalDuration)
        reportTodayEvent(eventBuilder.build())
        // Queued after reportTodayEvent has already built and sent the final params.
        ThreadPlus.submitRunnable(MetricEndTask(this, jsonObject, error))
    }

    private fun recordStage(
        stageName: String,
        stageType: StageType?,
        params: JSONObject?
    ) {
        // Catches stages recorded before start() or after finish().
        if (state != 1) {
            AppLogger.warn("MetricManager", " $actionId has not started yet, stageName=$stageName", null)
            return
        }
        try {
            val currentTime = System.currentTimeMillis()
            stageEntries[stageName] = StageEntry(
                stageName,
                currentTime,
                startTime,
                stageType = stageType
            )
            stageNames.add(stageName)
            // The listener gets the shared builder, so anything it adds appears in every later
            // event.
            stageListener?.onStage(stageName, eventBuilder, params)
            if (stageName.endsWith("_end")) {
                // For example, "login_end" becomes "login", and the code then looks up
                // "login_start".
                val realStageName = stageName.removeSuffix("_end")
                val startEntry = stageEntries["${realStageName}_start"]
                val endEntry = stageEntries[stageName]
                // An end stage without its recorded start is not reported
                if (startEntry == null || endEntry == null) {
                    // The unmatched "_end" still stays in stageEntries and stageNames, so it shows
                    // up in the next report's "stages" value.
                    return
                }
                startEntry.matched = true
                endEntry.matched = true
                val stageInfo = StageInfo(realStageName, startEntry, endEntry)
                eventBuilder.addValuePair("${realStageName}_duration", stageInfo.duration)
                stageInfos[realStageName] = stageInfo
            }
            reportStages()
        } catch (e: Exception) {
            AppLogger.error("MetricManager", e)
        }
    }

    fun addStage(
        stageName: String,
        stageType: StageType = StageType.Normal
    ) {
        // The name is used as given, with no suffix added. A name ending in "_end" is still paired
        // like one from endStage.
        recordStage(stageName, stageType, null)
    }

    private fun markStage(
        stage: String,
        isStart: Boolean = true,
        stageType: StageType? = null
    ) {
        if (isStart) {
            recordStage("${stage}_start", stageType, null)
        } else {
            recordStage("${stage}_end", stageType, null)
        }
    }

    companion object {
        /**
         * Lazily opens the "sdk_metrics" Keva repo on first access. The repo is shared by all
         * instances.
         */
        private val kevaStore = lazy { Keva.getRepo("sdk_metrics") }
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        private val initialized = AtomicBoolean(false)
    }
}
