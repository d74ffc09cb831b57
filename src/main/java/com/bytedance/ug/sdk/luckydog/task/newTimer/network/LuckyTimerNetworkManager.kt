/*
 * Handles timer and counter networking for tasks: it fires foreground-triggered requests, queues
 * config and report requests, and keeps per-task count caches in LuckySp. Each request method
 * first checks RequestExecutor.isForbidden and then hands a runnable to RequestExecutor. The
 * handle*Result methods retry a failed config request once with isRetry true, and after that
 * failure they report to the observer. The cache methods read and rewrite a JSON object stored
 * under "lucky_cache_count_" plus the task key. The two writers are synchronized on this object so
 * their read-modify-write steps do not interleave.
 */
package com.bytedance.ug.sdk.luckydog.task.newTimer.network

import X.AppLifecycleHelper
import X.CounterReportCallback
import X.CounterReportRunnable
import X.CountConfigCallback
import X.CountConfigRunnable
import X.ForegroundListener
import X.LuckyLog
import X.LuckySp
import X.NetworkUtils
import X.ProgressReportCallback
import X.ProgressReportRunnable
import X.RequestExecutor
import X.SilentTimerService
import X.ServiceLocator
import X.TimerConfigCallback
import X.TimerReporter
import X.ViewUtils2
import Y.ForegroundRequestRunnable
import Y.TimerConfigRunnable
import android.app.Activity
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object LuckyTimerNetworkManager : ForegroundListener() {

    /**
     * SP key whose value is a JSON object mapping tokens to schema strings; getCrossoverSchema
     * reads it.
     */
    const val schemaTokenKey = "key_schema_token"
    private const val TAG = "LuckyTimerNetworkManager"

    /**
     * Baseline state for onEnterForeground. The first foreground entry only records the time, and
     * later entries measure from the previous one.
     */
    var isFirstForeground = true
    var lastForegroundTime = 0L

    /**
     * Registration happens on the object's first access, so foreground callbacks begin only once
     * something touches this object.
     */
    init {
        AppLifecycleHelper.register(this)
    }

    /**
     * The cached value is a comma-separated token list. Each piece is reported to
     * SilentTimerService as "silent" with null extras. An empty string reports nothing, and
     * nothing is sent if the service lookup returns null.
     */
    fun triggerSilentTimerRequests() {
        val tokenStr =
                LuckySp.get().getString("general_silent_time_token", "")
        LuckyLog.i(TAG, "doSilentTimerRequest，request failed and read from cache $tokenStr")
        if (tokenStr.isNotEmpty()) {
            // token不为空，逐个上报
            val tokens = tokenStr.split(",")
            for (token in tokens) {
                ServiceLocator.get(SilentTimerService::class.java)?.report(
                    "silent",
                    token, null, null
                )
            }
        }
    }

    /**
     * The interval runs from one foreground entry to the next, not from when the app went to the
     * background.
     */
    override fun onEnterForeground(activity: Activity) {
        if (isFirstForeground) {
            isFirstForeground = false
            lastForegroundTime = System.currentTimeMillis()
            return
        }

        val currentTime = System.currentTimeMillis()
        val intervalHot = currentTime - lastForegroundTime
        // The baseline moves forward before the check, so the next interval starts from now
        // whether or not a request fires.
        lastForegroundTime = currentTime

        LuckyLog.d(TAG, "onEnterForeground, intervalHot = $intervalHot")
        // The stored value is multiplied by 1000. With 3600, the threshold is 3,600,000 ms, so a
        // return after two hours (7,200,000 ms) with network available queues
        // ForegroundRequestRunnable(22).
        val silentTime = LuckySp.get().getLong(3600, "silent_timing_request_interval_ts") * 1000
        if (intervalHot > silentTime && NetworkUtils.isAvailable()) {
            RequestExecutor.execute(ForegroundRequestRunnable(22))
        }
    }


    /**
     * 根据token从SP中依次尝试获取 token -> jsonStr -> schema对象
     * @param token 查找schema所用的token
     * @return 解析出的schema字符串，失败或不存在则返回空字符串
     */
    fun getCrossoverSchema(token: String): String {
        // 1. 前置校验：token为空/空字符串，直接返回空
        if (token.isBlank()) {
            LuckyLog.i(TAG, "getCrossoverSchema: token is blank, return empty")
            return ""
        }

        // Reading SP and parsing run inside try, so malformed stored JSON gives "" instead of
        // throwing. optString also turns a non-string value under the token into its string form.
        return try {
            // 2. 从SP中读取JSON字符串（键名为schemaTokenKey）
            val jsonStr = LuckySp.get().getString(schemaTokenKey, "").takeIf { it.isNotEmpty() }
            if (jsonStr == null) {
                LuckyLog.i(TAG, "getCrossoverSchema: SP中无有效JSON字符串，token=$token")
                return ""
            }

            // 3. 解析JSON字符串为JSONObject
            val jsonObj = JSONObject(JSONTokenerGetter.get(jsonStr))

            // 4. 根据token从JSONObject中获取字符串schema（不存在则返回默认空）
            val schemaStr = jsonObj.optString(token, "")
            LuckyLog.i(
                TAG,
                "getCrossoverSchema: 解析schema成功，token=$token, schema=$schemaStr"
            )

            // 5. 二次兜底：解析结果为null时返回空字符串
            return schemaStr ?: ""

        } catch (e: JSONException) {
            // JSON字符串格式错误（如SP存了非JSON字符串）
            ""
        } catch (e: Exception) {
            // 其他异常（如SP读取异常等）
            ""
        }
    }

    /**
     * Removes only the "cache_count_interval" entry from the task's cached object and leaves other
     * keys alone. A null taskKey is templated as "lucky_cache_count_null". Sharing the lock with
     * setCacheIncTime keeps this removal from racing with a merge.
     */
    @Synchronized
    fun clearCacheIncTime(taskKey: String?) {
        try {
            LuckyLog.i(
                TAG,
                "clearCacheIncTime, taskKey = $taskKey, jsonKey = cache_count_interval"
            )
            val rst = LuckySp.get()
                .getString("lucky_cache_count_$taskKey", "")
            if (rst.isNotEmpty()) {
                val json = JSONObject(JSONTokenerGetter.get(rst))
                // An empty object is not rewritten, so SP is left untouched.
                if (json.length() != 0) {
                    json.remove("cache_count_interval")
                    LuckySp.get().putString(
                        "lucky_cache_count_$taskKey",
                        ViewUtils2.toJsonString(json)
                    )
                }
            } else {
                LuckyLog.i(TAG, "clearCacheIncTime str is Empty")
            }
        } catch (e: Exception) {
            LuckyLog.e(TAG, e.message)
        }
    }

    /**
     * Not synchronized; it only reads. It returns null for a missing or empty cache string, an
     * empty object, a missing key, a value that is not an array, or any parse error.
     */
    fun getCacheIncTime(
        taskKey: String?,
        jsonKey: String
    ): JSONArray? {
        try {
            LuckyLog.i(
                TAG,
                "getCacheIncTime, taskKey = $taskKey, jsonKey = $jsonKey"
            )
            val cacheStr =
                LuckySp.get().getString("lucky_cache_count_$taskKey", "")
            if (cacheStr.isEmpty()) return null
            val json = JSONObject(JSONTokenerGetter.get(cacheStr))
            if (json.length() == 0) return null
            return json.optJSONArray(jsonKey)
        } catch (e: Exception) {
            LuckyLog.e(TAG, "getCacheIncTime error: $e")
            return null
        }
    }

    /**
     * Appends to the array under jsonKey only those items of countInfo that are not already
     * present, compared with ==, and keeps existing order. For example, cache [1,2] merged with
     * [2,3,3] becomes [1,2,3], because the second 3 finds the one just added.
     */
    @Synchronized
    fun setCacheIncTime(
        taskKey: String?,
        jsonKey: String,
        countInfo: JSONArray?
    ) {
        try {
            LuckyLog.i(
                TAG,
                "setCacheIncTime, taskKey = $taskKey, countInfo = $countInfo, jsonKey = $jsonKey"
            )
            val cacheStr =
                LuckySp.get().getString("lucky_cache_count_$taskKey", "")
            // Only an existing, non-empty cache is updated. With nothing stored, or an empty
            // object, nothing is written, so this method never creates the cache.
            if (cacheStr.isNotEmpty()) {
                val cacheJson = JSONObject(JSONTokenerGetter.get(cacheStr))
                if (cacheJson.length() == 0) return
                // 去重操作
                val cacheArr: JSONArray? = cacheJson.optJSONArray(jsonKey)
                val newInfo = JSONArray()
                cacheArr?.let {
                    for (i in 0 until it.length()) {
                        newInfo.put(it.get(i))
                    }
                }
                countInfo?.let {
                    for (i in 0 until it.length()) {
                        val newItem = it.get(i)
                        var isExist = false
                        // A linear scan over the merged array, so the merge costs length of
                        // countInfo times length of the merged array.
                        for (j in 0 until newInfo.length()) {
                            if (newItem == newInfo.get(j)) {
                                isExist = true
                                break
                            }
                        }
                        if (!isExist) {
                            newInfo.put(newItem)
                        }
                    }
                }
                // Replaces the array under jsonKey and keeps the object's other keys.
                cacheJson.put(jsonKey, newInfo)
                LuckySp.get().putString(
                    "lucky_cache_count_$taskKey",
                    ViewUtils2.toJsonString(cacheJson)
                )
            } else {
                LuckyLog.i(TAG, "setCacheIncTime str is Empty")
            }
        } catch (e: Exception) {
            LuckyLog.e(TAG, e.message)
        }
    }

    /**
     * 获取计时策略
     */
    fun getTimerConfig(
        observer: TimerConfigCallback,
        pageName: String, token: String, isRetry: Boolean
    ) {
        // When requests are forbidden, this returns without calling the observer, so the caller
        // gets no success or failure.
        if (RequestExecutor.isForbidden()) {
            LuckyLog.i(TAG, "getTimerConfig, isForbidden")
            return
        }
        LuckyLog.d(TAG, "getTimerConfig, token = $token, isRetry = $isRetry")
        // The runnable takes token before pageName, the reverse of this method's parameter order,
        // and always gets 1 as its last argument.
        RequestExecutor.execute(TimerConfigRunnable(observer, token, pageName, isRetry, 1))
    }

    /**
     * 获取计数配置
     */
    fun getCountConfig(
        observer: CountConfigCallback,
        pageName: String,
        taskType: String,
        token: String,
        isRetry: Boolean
    ) {
        // Same gate as getTimerConfig: when forbidden, the observer is never called back.
        if (RequestExecutor.isForbidden()) {
            LuckyLog.i(TAG, "getCountConfig, isForbidden")
            return
        }
        LuckyLog.i(TAG, "getCountConfig, token = $token, isRetry = $isRetry")
        RequestExecutor.execute(
            CountConfigRunnable(
                observer,
                token,
                taskType,
                pageName,
                isRetry
            )
        )
    }

    /**
     * 上报进度
     */
    fun reporterProgress(
        progress: Int,
        uniqueId: Long,
        observer: ProgressReportCallback,
        token: String,
        isRetry: Boolean
    ) {
        // Silently dropped when forbidden; otherwise the progress and uniqueId go unchanged to
        // ProgressReportRunnable.
        if (RequestExecutor.isForbidden()) {
            LuckyLog.i(TAG, "reporterProgress, isForbidden")
            return
        }
        LuckyLog.d(
            TAG,
            "reporterProgress, token = $token, uniqueId = $uniqueId, isRetry = $isRetry"
        )
        RequestExecutor.execute(
            ProgressReportRunnable(
                progress,
                uniqueId,
                observer,
                token,
                isRetry
            )
        )
    }

    /**
     * Builds {"ack_list": [...], "token": ...}. The new ack goes first only when isFirst is set,
     * followed by the originData entries in order. With isFirst true and two originData entries,
     * ack_list holds three items. getJSONObject throws JSONException for a non-object element.
     * With org.json, putting a null uniqueId or token omits that key.
     */
    @Throws(JSONException::class)
    fun buildAckRequest(
        uniqueId: String?,
        addCount: Int,
        timeStamp: Long,
        originData: JSONArray?,
        token: String?,
        isFirst: Boolean
    ): JSONObject {
        val request = JSONObject()
        val ackArray = JSONArray()
        val ack = JSONObject()
        ack.put("unique_id", uniqueId)
        ack.put("add_count", addCount)
        ack.put("timestamp", timeStamp)
        // 先添加请求上传数据
        if (isFirst) {
            ackArray.put(ack)
        }
        if (originData != null && originData.length() > 0) {
            for (i in 0 until originData.length()) {
                ackArray.put(originData.getJSONObject(i))
            }
        }
        request.put("ack_list", ackArray)
        request.put("token", token)
        return request
    }

    /**
     * Gson-mapped result of a progress report: whether the task expired, and the duration
     * confirmed so far.
     */
    data class ReportData(
        /**
         * 过期状态
         */
        @SerializedName("expire_state")
        val expireState: Boolean,
        /**
         * 已确认时长
         */
        @SerializedName("acked_ts")
        val ackedTs: Int
    )

    /**
     * Gson-mapped result of a counter report. The Kotlin defaults give false/0 when the
     * constructor is called without arguments.
     */
    data class CounterReportData(
        /** 过期状态  */
        @SerializedName("expire_state")
        val expireState: Boolean = false,
        /** 已确认次数 */
        @SerializedName("acked_count")
        val ackedCount: Int = 0,
        /** 达到目标 */
        @SerializedName("reach_target")
        val reachTarget: Boolean = false,
        /** 是否触发业务行为 */
        @SerializedName("do_action")
        val doAction: Boolean = false
    )

    /**
     * First failure (isRetry false) reissues getTimerConfig with isRetry true, so there is at most
     * one retry. The second failure reports create_fail and calls observer.onFail. streamKey is
     * passed as the retry's pageName. If requests are forbidden at retry time, the observer never
     * hears back.
     */
    fun handleTimerConfigResult(
        isRetry: Boolean,
        streamKey: String, taskToken: String,
        code: Int,
        message: String,
        observer: TimerConfigCallback
    ) {
        if (isRetry) {
            LuckyLog.i(TAG, "getTimerConfig callback")
            TimerReporter.report(
                "create_fail", message, taskToken, "",
                streamKey
            )
            LuckyLog.i(
                TAG,
                "STATUS_TYPE = create_fail"
                        + ", MSG = " + message
                        + ", token = " + taskToken
                        + ", taskType = " + streamKey
                        + ", code = " + code
            )
            observer.onFail(code, message)
        } else {
            LuckyLog.i(TAG, "retry getTimerConfig")
            getTimerConfig(
                observer,
                streamKey,
                taskToken,
                true
            )
        }
    }

    /**
     * By position, the retry passes taskToken as pageName and streamKey as token. The log labels
     * likewise print streamKey as token and taskToken as taskType. As with timer config, failure
     * on the retried call reports create_fail and calls observer.onFail.
     */
    fun handleCountConfigResult(
        isRetry: Boolean,
        taskType: String,
        taskToken: String,
        streamKey: String, code: Int,
        message: String, observer: CountConfigCallback
    ) {
        if (isRetry) {
            TimerReporter.reportCount(
                "create_fail",
                message, streamKey, "", taskToken, taskType
            )
            LuckyLog.i(
                TAG,
                "STATUS_TYPE = create_fail"
                        + ", MSG = " + message
                        + ", token = " + streamKey
                        + ", taskType = " + taskToken
                        + ", code = " + code
            )
            observer.onFail(code, message)
        } else {
            LuckyLog.i(TAG, "retry getTimerConfig")
            getCountConfig(observer, taskToken, taskType, streamKey, true)
        }
    }

    /**
     * 上报计数信息
     */
    fun reporterCounterInfo(
        addCount: Int, uniqueId: Long,
        observer: CounterReportCallback, token: String,
        originToken: String?,
        limitSchema: JSONArray?, expireState: Boolean,
        is_silent: Boolean
    ) {
        // Dropped without a callback when forbidden. The log labels is_silent as isRetry, and all
        // arguments go unchanged to CounterReportRunnable.
        if (RequestExecutor.isForbidden()) {
            LuckyLog.i(TAG, "reporterCounterInfo, isForbidden")
            return
        }
        LuckyLog.i(
            TAG,
            "reporterCounterInfo, token = " + token
                    + ", uniqueId = " + uniqueId + ", isRetry = " + is_silent + ", addCount = " + addCount + ", reData.size = " + limitSchema?.length()
        )
        RequestExecutor.execute(
            CounterReportRunnable(
                addCount,
                uniqueId,
                observer,
                token,
                originToken,
                limitSchema,
                expireState,
                is_silent
            )
        )
    }
}
