/*
 * Decides which tracked events get reported and sends their selected values with the shared report
 * config. The callback accepts "launch_log" and any event named in the business event map. For
 * "launch_log", onEvent first updates a stored list of launch days in Keva, then runs
 * matchesEvent, which looks the event up and applies its "pairs_filter" through hasMatchingFilter.
 * For matched events, getPairKeys reads the "pair_keys" list, getValuePairs picks those fields
 * from the event values, and EventReporter gets them with reportConfig and timestamp; nothing is
 * sent while reportConfig is null.
 */
package com.ss.android.ugc.aweme.routemonitor.coloring

import X.DebugFlags
import X.EventMappingConfig
import X.EventReporter
import X.KevaHolder
import X.PairKeysTypeToken
import X.ReportConfig
import X.ReportInfo
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.fastgjson.FastJSONObject
import com.bytedance.keva.Keva
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.google.gson.Gson
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.routemonitorapi.IGlobalEventCallbackV2
import com.ss.android.ugc.aweme.utils.DateUtils
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

object UploaderEventColoringManager {
    private const val TAG = "UploaderEventColoringManager"

    /**
     * Shared report state read on each matched event; while it is null, matching and logging still
     * run but no report is sent.
     */
    @JvmField
    var reportConfig: ReportConfig? = null
    /**
     * Passed unchanged to EventReporter.report with every report.
     */
    @JvmField
    var timestamp: Long? = null

    class GlobalEventCallbackImpl : IGlobalEventCallbackV2 {
        /**
         * Any name that is neither "launch_log" nor a key of the map gives false, and so does a
         * null map.
         */
        override fun shouldReport(eventName: String?, eventData: JSONObject?): Boolean {
            if ("launch_log" == eventName) {
                return true
            }
            if (EventMappingConfig.getInstance().getBizEventMap()?.containsKey(eventName) == true) {
                return true
            }
            return false
        }

        override fun onEvent(eventName: String?, eventData: JSONObject?, eventValues: JSONObject?) {
            // A null name or null values skip both the day tracking and the reporting.
            if (eventName != null && eventValues != null) {
                // 近期弱直播活跃天数
                if ("launch_log" == eventName) {
                    CrashlyticsWrapper.log("UGActiveDaysManager", "updateActiveDaysByKey")
                    val activeDaysKey = "contact_dialog_max_time" + "ug_low_live_active_days"
                    // Stored strings are parsed as epoch milliseconds; a single unparsable entry
                    // makes the whole list empty, so the next write starts a fresh list.
                    val activeDays = try {
                        val stored: Array<String> = (KevaHolder.lazyKeva.value as Keva)
                            .getStringArray(activeDaysKey, arrayOf<String>())
                        val days = CopyOnWriteArrayList<Long>()
                        for (day in stored) {
                            days.add(day.toLong())
                        }
                        days
                    } catch (e: NumberFormatException) {
                        CopyOnWriteArrayList<Long>()
                    }
                    // The last element is taken as the latest recorded day; an empty list yields
                    // 0.
                    val lastDay = if (activeDays.isEmpty()) 0L else activeDays[activeDays.lastIndex]
                    if (DateUtils.isSameDay(lastDay)) {
                        CrashlyticsWrapper.log("UGActiveDaysManager", "same day")
                    } else {
                        // 记录时间晚于当前时间时重新计数
                        if (lastDay > System.currentTimeMillis()) {
                            activeDays.clear()
                        }
                        // Appends the current time and writes the whole list back, so the list
                        // grows by one entry for each launch on a new day.
                        activeDays.add(System.currentTimeMillis())
                        val days = activeDays.map { it.toString() }.toTypedArray()
                        (KevaHolder.lazyKeva.value as Keva).storeStringArray(activeDaysKey, days)
                    }
                }
                // Any exception in matching or reporting is caught and dropped here, so it never
                // reaches the caller.
                try {
                    val canRecordBizEvent = matchesEvent(eventName, eventValues)
                    if (canRecordBizEvent) {
                        if (!DebugFlags.isQuiet()) {
                            CrashlyticsWrapper.log(TAG, "拦截成功，进行数据上报 ")
                        }

                        // Pair keys are parsed before the config check, so this runs even when
                        // reportConfig is null.
                        val pairKeys = getPairKeys(eventName)
                        // Read once into a local, so one report uses a single config even if the
                        // field changes meanwhile.
                        val config = reportConfig
                        config?.apply {
                            // Null pairs, meaning no keys are configured, are sent as an empty
                            // map.
                            val valuePairs = getValuePairs(pairKeys, eventValues)
                            EventReporter.report(
                                valuePairs ?: HashMap(),
                                eventName,
                                (this as ReportInfo).travelId, (this as ReportInfo).tripId, uid,
                                timestamp, state
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    @JvmStatic
    fun getPairKeys(eventName: String):MutableList<String> {
        // Returned empty when the map is missing, the entry lacks "pair_keys", or parsing fails.
        val result = mutableListOf<String>()
        val bizEventMap = EventMappingConfig.getInstance().getBizEventMap() ?: return result
        try {
            val element = bizEventMap[eventName]
            val eventJson = element?.let { FastJSONObject.jsonElementToJSONObject(it) }
            // When the element converts to null, the entry's string form is parsed instead.
            val eventObj = eventJson ?: JSONObject(JSONTokenerGetter.get(bizEventMap[eventName].toString()))
            if (!eventObj.has("pair_keys")) {
                return result
            }
            val parameter = eventObj.optString("pair_keys")
            // The "pair_keys" value is read as a string and parsed by Gson into a list through the
            // type token; for example, ["uid","tab"] gives those two keys.
            val listType = PairKeysTypeToken().type
            return  Gson().fromJson(parameter, listType,)
        } catch (e: Exception) {
            CrashlyticsWrapper.log(TAG, "解析pairs失败")
        }
        return result
    }


    @JvmStatic
    fun getValuePairs(keys: MutableList<String>?, values: JSONObject): MutableMap<String, String>? {
        // Null or empty keys return null, which the caller turns into an empty map.
        if (keys.isNullOrEmpty()) {
            return null
        }
        val result = HashMap<String, String>()
        try {
            // Keeps only the event fields whose names are in keys, stored as strings through
            // optString; keys [a, c] with values {a: 1, b: 2} give {a: "1"}, and c is left out.
            values.keys().forEach { key ->
                keys.forEach { it ->
                    if (it == key) {
                        result[it] = values.optString(key)

                    }
                }
            }
        } catch (e: Exception) {
            // On failure, the pairs collected so far are still returned.
            CrashlyticsWrapper.log(TAG, "getValuePairs 失败")
        }
        return result
    }

    @JvmStatic
    fun hasMatchingFilter(filterArray: JSONArray?, eventValues: JSONObject): Boolean {
        if (!DebugFlags.isQuiet()) {
            CrashlyticsWrapper.log(
                TAG,
                "开始过滤filter filterArray ${filterArray} eventValuePairsObj $eventValues"
            )
        }
        // count starts at the number of filters and drops once per mismatching filter, so [{a: 1},
        // {a: 2}] against {a: 1} ends at 1 and passes.
        var count = filterArray?.length() ?: 0
        if (count < 1) {
            //没有filter 筛选 直接放行
            return true
        } else {
            count = filterArray!!.length()
            for (ii: Int in 0 until (filterArray.length())) {
                try {
                    // An entry that is not an object throws here and is only logged, so it never
                    // lowers count and acts like a passing filter.
                    val jsonObject = JSONArrayProtectorUtils.getJSONObject(filterArray, ii)
                    filterKeys@ for (key in jsonObject.keys()) {
                        CrashlyticsWrapper.log(TAG, "filter key ${key}")
                        // Values compare with equals on the raw JSON values, so 1 and "1" count as
                        // a mismatch, while a filter key absent from the event values never causes
                        // one.
                        for (pairKey in eventValues.keys()) {
                            CrashlyticsWrapper.log(TAG, "pairs key ${pairKey}")
                            // key 相等且 value 不相等时没有命中，扣减一层
                            if (key == pairKey && jsonObject.get(key) != eventValues.get(pairKey)) {
                                count--
                                CrashlyticsWrapper.log(TAG, "mapping count ${count}")
                                // Leaves this filter's key loop, so one filter with two
                                // mismatching keys subtracts one.
                                break@filterKeys
                            }
                        }
                    }
                } catch (exception: Exception) {
                    CrashlyticsWrapper.log(
                        "BizEventFilterInfo",
                        "解析失败"
                    )
                }
            }

            CrashlyticsWrapper.log(TAG, "return mapping count ${count}")
            // Passes while mismatches stay fewer than filters; [{a: 1, b: 2}] against {a: 0, b: 0}
            // ends at 0 and fails.
            return count > 0
        }
    }

    /**
     * 判断当前事件是否满足上报条件
     */
    @JvmStatic
    fun matchesEvent(eventName: String, eventData: JSONObject?): Boolean {
        if (!DebugFlags.isQuiet()) {
            CrashlyticsWrapper.log(
                TAG,
                "开始匹配，eventName $eventName  eventDataObj $eventData"
            )
        }
        // Null data, a missing map or an unknown event return false before any parsing.
        eventData ?: return false
        val bizEventMap = EventMappingConfig.getInstance().getBizEventMap() ?: return false
        try {
            if (bizEventMap[eventName] == null) {
                //  未命中
                return false
            } else {
                //   命中 收进入log
                if (!DebugFlags.isQuiet()) {
                    CrashlyticsWrapper.log(
                        TAG,
                        "isMapping canRecordBizEventMap ${bizEventMap} "
                    )
                }
            }
            // Uses the same entry-to-JSONObject conversion as getPairKeys.
            val element = bizEventMap[eventName]
            val eventJson = element?.let { FastJSONObject.jsonElementToJSONObject(it) }
            val eventObj = eventJson ?: JSONObject(JSONTokenerGetter.get(bizEventMap[eventName].toString()))
            if (!eventObj.has("pairs_filter")) {
                // 不包含过滤需求
                return true
            }
            // 过滤需求匹配
            return hasMatchingFilter(
                JSONObjectProtectorUtils.getJSONArray(
                    "pairs_filter",
                    eventObj
                ), eventData
            )
        } catch (e: Exception) {
            // Any parse failure rejects the event, so a broken config entry stops reporting for
            // that event.
            CrashlyticsWrapper.log(TAG, "filter 失败")
            return false
        }
    }

}
