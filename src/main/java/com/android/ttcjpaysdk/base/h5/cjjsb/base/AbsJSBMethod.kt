/*
 * Runs the shared lifecycle of a JS bridge method: the container calls handle with the raw JSON,
 * which records an invoke report and parses the JSON into the typed input P. It then prepares the
 * reflectively created callback R and hands both to the subclass's handleInvoke. Subclasses supply
 * the input checkers, the real work and optional extra report fields. The base wraps all of this
 * in one try, so any throw ends in a fatal result and a crash report. Invoke and callback reports
 * are also collected per container in JsbMonitorCache, keyed by this instance's hash code, and
 * release flushes them as one event. Services need to be registered before handle runs, because
 * the container id and the cached container info both come from the IContainerContext service.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.base

import X.CJCatchReporter
import X.CJEventContext
import X.CJEventFactory
import X.CJLogTracker
import X.CJPayLogger
import X.JsbCallback
import X.JsbCallbackWrapper
import X.JsbHandleCallback
import X.JsbMonitorCache
import X.JsbParams
import X.JsbTiming
import X.JsonMapUtils
import X.JsonStringUtils
import X.ParseResult
import X.SdkJsbEnvListener
import X.ServiceRegistry

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import com.android.ttcjpaysdk.base.h5.cjjsb.JSBEncrypt
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.ktextension.toStringMap
import com.android.ttcjpaysdk.base.ktextension.merge
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.settings.bean.JSBConfig
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod
import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

import java.lang.reflect.ParameterizedType

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * P is the typed input parsed from the bridge JSON, and R is the callback object handed to
 * handleInvoke. Both are found by reflection over the generic superclass chain, so the type
 * arguments have to resolve to concrete classes; a type variable makes the cast fail and is
 * caught.
 */
abstract class AbsJSBMethod<P : JsbParams, R : JsbCallback> : IJSBMethod, ICJTag {

    /**
     * Set by handle from the parsed JSON. It stays null when parsing fails, which handle turns
     * into an "input is null" fatal result.
     */
    protected var input: P? = null

    /**
     * Raw JSON of the latest handle call. The front-end timestamps, the ttpay service and the
     * reported input_params are all read from it.
     */
    var params: JSONObject? = null
        protected set

    /**
     * Fallback for the callback's structure mode, used only when isNewStructure returns null.
     */
    protected var newStructure: Boolean = false

    /**
     * Created once per instance. It is null when R cannot be instantiated, for example when R has
     * no accessible no-argument constructor; handle then fails through the wrapped callback
     * instead.
     */
    val output: R?

    private var commonParams: JSONObject? = null

    /**
     * Backs getService and registerService, so a service is visible to handle, the report builders
     * and release only once it has been registered on this instance.
     */
    private val services = ServiceRegistry()

    val timing = JsbTiming()

    /**
     * Captured in handle so that release can find this container's cached reports. While it is
     * blank, release sends nothing.
     */
    private var containerId: String = ""

    /**
     * The type arguments are read from the generic superclass of this runtime class's direct
     * superclass, one level above the concrete class. Any failure along the way, including a
     * failing constructor, is logged, reported as a crash and leaves output null.
     */
    init {
        // The output type is the second type argument of the generic superclass
        output = try {
            (this::class.java.superclass?.genericSuperclass as? ParameterizedType)
                ?.actualTypeArguments?.get(1)
                ?.let { it as Class<R> }?.newInstance()
        } catch (e: Throwable) {
            CJCatchReporter.logException("AbsJSBMethod#initResult", e)
            CJCatchReporter.reportCatch("CJCatch", "AbsJSBMethod#initResult", e)
            reportCrash(e)
            null
        }
    }

    final override fun canRunInBackground() = false

    final override fun CJTag(): String = name

    /**
     * Removes the whole cache entry of this container, so a release from any method there flushes
     * the invoke/callback pairs of every method recorded under the same container id. Each pair
     * becomes {"invoke": ..., "callback": ...} in one JSON array, sent together with the container
     * info.
     */
    override fun release() {
        val infoMap = containerInfo.toStringMap()
        if (containerId.isNotBlank()) {
            val containerCache = JsbMonitorCache.cache.remove(containerId)
            val callbacks = containerCache?.values?.flatMap { listOf(it) }?.map {
                mapOf("invoke" to it.first, "callback" to it.second)
            }
            CJLogTracker.sendEvent(
                CJEventContext.getInstance().currentEventParams(),
                "wallet_rd_jsb_integrated_info",
                mutableMapOf("jsb_integrated_info" to JSONArray(callbacks ?: emptyList<Any>()).toString()).apply {
                    putAll(infoMap)
                }
            )
        }
    }

    /**
     * Built on first access and then cached in commonParams. Schema, container type and name
     * therefore reflect the container context as it was at that moment, and later changes are not
     * picked up. A missing schema or type becomes an empty string.
     */
    protected val containerInfo: JSONObject
        get() {
            val containerContext = getService(IContainerContext::class.java)
            return commonParams ?: run { JSONObject() }.apply {
                putSafe("schema", containerContext?.schema ?: "")
                putSafe("container_type", containerContext?.containerType?.type ?: "")
                putSafe("container_name", containerContext?.contaierName)
                commonParams = this
            }
        }

    /**
     * Raw millisecond differences of the timing marks, with no guard on unset marks.
     * fe_to_native_duration is computed only when both the native and front-end marks are
     * positive: native 1500 and front end 1200 give 300, otherwise it is 0.
     */
    protected val timingDurations: Map<String, Long>
        get() {
            val duration = timing.callbackTime - timing.invokeTime
            val realHandleDuration = timing.callbackTime - timing.realHandleStart
            val initInputDuration = timing.initInputEnd - timing.initInputStart
            val nativeInvokeTime = timing.nativeInvokeTime
            val feInvokeTime = timing.feInvokeTime
            val feToNativeDuration = nativeInvokeTime.takeIf { it > 0 && feInvokeTime > 0 }
                ?.run { this - feInvokeTime } ?: 0L
            return mutableMapOf(
                "duration" to duration,
                "real_handle_duration" to realHandleDuration,
                "init_input_duration" to initInputDuration,
                "fe_to_native_duration" to feToNativeDuration
            )
        }

    /**
     * Added after the built-in timestamps, so an entry here replaces a built-in key of the same
     * name.
     */
    protected open val extraTimestamps: Map<String, String>? get() = null

    /**
     * Values shorter than 1000 characters are tried as JSON in reportCrash. The first one that
     * fails to parse is reported by its key, with the parse error message.
     */
    protected open val crashExtraParams: Map<String, String>? get() = null

    /**
     * Copied into every report built by buildReportParams before the timing durations and the
     * container report params, which overwrite equal keys.
     */
    protected open val extraParams: Map<String, Any>? get() = null

    /**
     * When this returns non-null it takes precedence over newStructure.
     */
    protected open fun isNewStructure(): Boolean? = null

    val timestamps: Map<String, String>
        get() {
            // optLong yields 0 when a key is absent or not numeric, and null params also give 0,
            // so missing stamps are reported as "0".
            val fETimestamp = params?.optLong("cj_jsb_fe_invoke_timestamp") ?: 0L
            val nativeTimestamp = params?.optLong("cj_jsb_native_invoke_timestamp") ?: 0L
            val invokeTimestamp = timing.invokeTime
            val callbackTimestamp = timing.callbackTime
            return mutableMapOf(
                "cj_jsb_fe_invoke_timestamp" to fETimestamp.toString(),
                "cj_jsb_native_invoke_timestamp" to nativeTimestamp.toString(),
                "plugin_jsb_invoke_timestamp" to invokeTimestamp.toString(),
                "plugin_jsb_callback_timestamp" to callbackTimestamp.toString()
            ).apply {
                extraTimestamps?.let { putAll(it) }
            }
        }

    /**
     * Maps a parameter name to a check. An entry whose check returns true marks that parameter as
     * invalid, and all such names, joined with ", ", become the fatal reason.
     */
    protected abstract fun getInputCheckers(input: JsbParams): Map<String, () -> Boolean>?

    @Throws(JSONException::class)
    protected abstract fun handleInvoke(context: Context?, input: JsbParams, callback: JsbCallback)

    fun <T> getService(serviceClass: Class<T>): T? = services.resolve(serviceClass)

    @Suppress("UNCHECKED_CAST")
    private fun <T : P> parseInput(json: JSONObject): T? = runCatching {
        val cls = (this::class.java.superclass?.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments?.get(0)?.let { it as Class<T> }
        cls?.let { JsonMapUtils.parse(it, fixInputParams(it, json)) }
    }.onFailure {
        CJCatchReporter.logException("AbsJSBMethod#getCheckInputParamsRuleMap", it)
        CJCatchReporter.reportCatch("CJCatch", "AbsJSBMethod#getCheckInputParamsRuleMap", it)
        reportCrash(it)
    }.getOrNull()

    final override fun <T> registerService(service: Class<T>, instance: T) = services.register(service, instance)

    /**
     * The early returns for a null output, a null input or failed checks leave the method before
     * the run-catch result event below. Calls that end in those returns therefore produce neither
     * that event nor a crash report.
     */
    final override fun handle(context: Context?, data: JSONObject, callback: JsbHandleCallback?) {
        val tag = name.takeIf { it.isNotBlank() } ?: "runCatching"
        val trace = Thread.currentThread().stackTrace.take(5).joinToString("\n ")

        CJPayLogger.logDebug(
            tag,
            "Debug\n ${Thread.currentThread().stackTrace.take(10).joinToString("\n ")}"
        )
        val startTime = System.currentTimeMillis()
        val error: Throwable? = try {
            // Stored before reportInvoke, because buildReportParams serialises params and reads
            // its service field.
            this.params = data
            val jsbCallback = JsbCallbackWrapper(this, callback)
            jsbCallback.bind(this)
            reportInvoke(context)
            // Process-wide flag kept in the companion, so the env listener is registered once
            // across all method instances. It is set even when the host service or its controller
            // is missing, so registration is not retried.
            if (!sdkRegistered) {
                CJServiceManager.getService(CJHostService::class.java)
                    ?.envController?.register(
                        "sdk_jsb", SdkJsbEnvListener()
                    )
                sdkRegistered = true
            }
            val ctx = getService(IContainerContext::class.java)
            containerId = ctx?.containerId ?: ""
            timing.initInputStart = System.currentTimeMillis()
            input = parseInput(data)
            timing.initInputEnd = System.currentTimeMillis()
            output?.apply {
                output.setJsbCallback(jsbCallback)
                output.useNewStructure(isNewStructure() ?: newStructure)
                // True unless old_struct_use_cj_data is present with a value other than "1".
                output.isOldStructContainCJData(data.optString("old_struct_use_cj_data", "1") == "1")
            }
            when {
                output == null -> {
                    jsbCallback.onFailed("output is null", JSONObject())
                    return
                }
                input == null -> {
                    output.onFatal("input is null", null)
                    return
                }
                else -> {
                    // filterValues keeps the checks that return true, so {"amount": true,
                    // "order_id": false} gives the reason "amount". If any remain, the fatal
                    // result goes through output, or through the wrapped callback when output is
                    // absent, and handleInvoke is skipped.
                    getInputCheckers(input!!)?.filterValues { checker ->
                        checker.invoke()
                    }?.takeIf { invalidParams ->
                        invalidParams.isNotEmpty()
                    }?.run {
                        val reason = keys.joinToString()
                        output?.onFatal(reason, null) ?: jsbCallback.onFailed(reason, JSONObject())
                        return
                    }
                    timing.realHandleStart = System.currentTimeMillis()
                    if (input == null || output == null) {
                        output?.onFatal("input/output is null", JSONObject()) ?: jsbCallback.onFailed("input/output is null", JSONObject())
                    } else {
                        // Activity is tested before ContextWrapper because an Activity is itself a
                        // ContextWrapper. A wrapper is unwrapped one level only, and if no
                        // Activity is found the original context is passed on.
                        val realContext = when (context) {
                            is Activity -> context
                            is ContextWrapper -> context.baseContext as? Activity
                            else -> null
                        } ?: context
                        handleInvoke(
                            realContext,
                            input!!,
                            output
                        )
                    }
                }
            }
            null
        } catch (e: Throwable) {
            e
        }
        // Any throw from parsing, the checks or handleInvoke ends up here. After logging the
        // result, a failure also calls onFatal on output and then reportCrash.
        val isSuccess = error == null
        if (error == null) {
            CJPayLogger.i(tag, "onSuccess\n $trace")
        } else {
            CJCatchReporter.logException("CJResult#unknown", error)
            CJPayLogger.e(tag, "onFailure", error)
        }
        val duration = System.currentTimeMillis() - startTime
        CJPayLogger.i(tag, "is_success: $isSuccess, duration: $duration")
        CJLogTracker.logEvent(
            CJEventFactory.create(tag, "", "", HashMap()),
            "cjpay_run_catch_result",
            mapOf(
                "tag" to tag,
                "is_success" to if (isSuccess) "1" else "0",
                "error_msg" to (error?.message ?: ""),
                "trace" to trace,
                "duration" to duration
            )
        )
        if (error != null) {
            CJCatchReporter.logException("AbsJSBMethod#handle", error)
            CJCatchReporter.reportCatch("CJCatch", "AbsJSBMethod#handle", error)
            output?.onFatal(error.message ?: "", JSONObject())
            reportCrash(error)
        }
    }

    companion object {

        /**
         * Volatile so that a flag written on one thread is seen by handle calls on other threads.
         */
        @Volatile
        private var sdkRegistered = false
    }

    @Throws(JSONException::class)
    private fun fixInputParams(inputClass: Class<*>, json: JSONObject): JSONObject {
        // Enabled per method name by the cjpay_jsb_config setting. When it is off, the JSON is
        // used unchanged.
        val isFixEnableConfig = CJPaySettingsManager.getInstance()
            .getSetting(JSBConfig::class.java, "cjpay_jsb_config", null)?.fixJSBInputParams(name) == true
        if (!isFixEnableConfig) return json
        // Works on a copy re-parsed from the serialised JSON, so the passed object is left as is
        // and any failure returns the original.
        val result = JSONObject(JSONTokenerGetter.get(JsonStringUtils.toJsonString(json)))
        return runCatching {
            // Class.fields lists public fields only, inherited ones included. An Int value for a
            // String field becomes its string form, so 5 becomes "5". A String value for a
            // primitive int field goes through optInt, so "12" becomes 12 and a non-numeric string
            // becomes 0. Boxed Integer fields do not match Integer.TYPE.
            inputClass.fields.takeIf { it.isNotEmpty() }?.filterNotNull()?.forEach {
                val key = it.name.takeIf { name -> name.isNotBlank() }
                val value = result.opt(key) ?: return@forEach
                val inputFieldClass = it.type
                when {
                    value is Int && String::class.java.isAssignableFrom(inputFieldClass) -> result.putSafe(it.name, result.optString(it.name))
                    value is String && Integer.TYPE.isAssignableFrom(inputFieldClass) -> result.putSafe(it.name, result.optInt(it.name))
                }
            }
            result
        }.getOrElse { json }
    }

    /**
     * Shared base of the invoke, callback and crash reports. Keys are written in order, so later
     * sources win on duplicates: base fields, then input_params, extraParams, timing durations and
     * finally the container's report params.
     */
    protected fun buildReportParams(): JSONObject {
        return JSONObject().apply {
            putSafe("timestamp", System.currentTimeMillis())
            putSafe("method", name)
            if ("ttcjpay.ttpay" == name) {
                putSafe("ttpay_service", params?.optString("service") ?: "")
            }

            val jsonParams = params ?: JSONObject()
            val tag = name.takeIf { it.isNotBlank() } ?: "runCatching"
            val trace = Thread.currentThread().stackTrace.take(5).joinToString("\n ")

            CJPayLogger.logDebug(
                tag,
                "Debug\n ${Thread.currentThread().stackTrace.take(10).joinToString("\n ")}"
            )
            val startTime = System.currentTimeMillis()
            val inputParams = try {
                // Methods implementing JSBEncrypt report a fixed placeholder instead of their
                // input. Others report at most the first 1000 characters of the serialised params,
                // and a serialisation failure gives an empty string plus a failed run-catch event.
                if (this@AbsJSBMethod is JSBEncrypt) {
                    "nothing"
                } else {
                    JsonStringUtils.toJsonString(jsonParams).take(1000)
                }
            } catch (e: Throwable) {
                CJCatchReporter.logException("CJResult#unknown", e)
                CJPayLogger.e(tag, "onFailure", e)
                val duration = System.currentTimeMillis() - startTime
                CJPayLogger.i(tag, "is_success: false, duration: $duration")
                CJLogTracker.logEvent(
                    CJEventFactory.create(tag, "", "", HashMap()),
                    "cjpay_run_catch_result",
                    mapOf(
                        "tag" to tag,
                        "is_success" to "0",
                        "error_msg" to (e.message ?: ""),
                        "trace" to trace,
                        "duration" to duration
                    )
                )
                ""
            }
            putSafe("input_params", inputParams)

            extraParams?.forEach {
                putSafe(it.key, it.value)
            }

            timingDurations.forEach {
                putSafe(it.key, it.value)
            }

            getService(IContainerContext::class.java)?.reportParams?.forEach {
                putSafe(it.key, it.value)
            }
        }
    }

    /**
     * Logs the invoke event, then stores this call's report fields in the container cache under
     * hashCode. Any callback data already stored under the same key is kept, so the order of the
     * invoke and callback reports does not matter.
     */
    private fun reportInvoke(context: Context?) {
        CJPayLogger.i(name, "invokeMonitor method: $name, context: $context")
        val reportParams = buildReportParams()
        val totalParams = reportParams.merge(containerInfo)
        CJLogTracker.logEvent(CJEventContext.getInstance().currentEventParams(), "wallet_rd_jsb_invoke", totalParams)
        val container = getService(IContainerContext::class.java)?.containerId ?: ""
        val invoke = hashCode().toString()
        val invokeData = reportParams.toStringMap()
        if (container.isNotBlank()) {
            val containerCache = JsbMonitorCache.cache[container] ?: LinkedHashMap()
            val callbackData = containerCache[invoke]?.second ?: emptyMap()
            containerCache[invoke] = invokeData to callbackData
            JsbMonitorCache.cache[container] = containerCache
        }
    }

    /**
     * Sent three ways: as a monitor entry whose service name ends with the method name, as a
     * logged event and as a sent event. All three carry the base report, the exception class, the
     * full stack trace and the container info.
     */
    private fun reportCrash(throwable: Throwable) {
        val params = buildReportParams().apply {
            putSafe("exception_type", throwable::class.java.name)
            putSafe("error_info", Log.getStackTraceString(throwable))
            putSafe("is_fatal_result", if (output?.isFatalResult == true) "1" else "0")
        }
        // Only the first value that fails to parse is kept, under json_string_error_info. Values
        // of 1000 characters or more are not tried.
        crashExtraParams?.filter {
            it.value.length < 1000
        }?.map {
            var json = JSONObject()
            val error = runCatching { json = JSONObject(JSONTokenerGetter.get(it.value)) }.exceptionOrNull()
            it.key to if (error != null) ParseResult(false, JSONObject(), error) else ParseResult(true, json, null)
        }?.filter {
            !it.second.success && it.second.error != null
        }?.firstOrNull()?.let {
            val errorParams = JSONObject().apply {
                putSafe(it.first, it.second.error?.message ?: "")
            }
            params.putSafe("json_string_error_info", errorParams)
        }
        val totalParams = params.merge(containerInfo)
        CJLogTracker.logMonitor(0, CJEventContext.getInstance().currentEventParams(), "cj_jsb_crash_monitor_${name}", totalParams.toString())
        CJLogTracker.logEvent(CJEventContext.getInstance().currentEventParams(), "cj_jsb_crash_monitor", totalParams)
        CJLogTracker.sendEvent(CJEventContext.getInstance().currentEventParams(), "cj_jsb_crash_monitor", totalParams)
    }

    /**
     * Mirrors reportInvoke. The result JSON is cut to 500 characters, and the cached pair keeps
     * the invoke data already stored under this instance's hash code while replacing the callback
     * half.
     */
    fun reportCallback(errorMsg: String, json: JSONObject, isSuccess: Boolean) {
        CJPayLogger.i(name, "invokeMonitor method: $name isSuccess: $isSuccess, errorMsg: $errorMsg")
        val params = buildReportParams()
        params.putSafe("is_success", if (isSuccess) "1" else "0")
        val tag = name.takeIf { it.isNotBlank() } ?: "runCatching"
        val trace = Thread.currentThread().stackTrace.take(5).joinToString("\n ")

        CJPayLogger.logDebug(
            tag,
            "Debug\n ${Thread.currentThread().stackTrace.take(10).joinToString("\n ")}"
        )
        val startTime = System.currentTimeMillis()
        val result = try {
            JsonStringUtils.toJsonString(json).take(500)
        } catch (e: Throwable) {
            CJCatchReporter.logException("CJResult#unknown", e)
            CJPayLogger.e(tag, "onFailure", e)
            val duration = System.currentTimeMillis() - startTime
            CJPayLogger.i(tag, "is_success: false, duration: $duration")
            CJLogTracker.logEvent(
                CJEventFactory.create(tag, "", "", HashMap()),
                "cjpay_run_catch_result",
                mapOf(
                    "tag" to tag,
                    "is_success" to "0",
                    "error_msg" to (e.message ?: ""),
                    "trace" to trace,
                    "duration" to duration
                )
            )
            ""
        }
        params.putSafe("result", result)
        params.putSafe("errorMsg", errorMsg)
        params.putSafe("is_fatal_result", if (output?.isFatalResult == true) "1" else "0")
        val totalParams = params.merge(containerInfo)
        CJLogTracker.logEvent(CJEventContext.getInstance().currentEventParams(), "wallet_rd_jsb_callback", totalParams)
        val container = getService(IContainerContext::class.java)?.containerId ?: ""
        val invoke = hashCode().toString()
        val callbackData = params.toStringMap()
        if (container.isNotBlank()) {
            val containerCache = JsbMonitorCache.cache[container] ?: LinkedHashMap()
            val invokeData = containerCache[invoke]?.first ?: emptyMap()
            containerCache[invoke] = invokeData to callbackData
            JsbMonitorCache.cache[container] = containerCache
        }
    }
}
