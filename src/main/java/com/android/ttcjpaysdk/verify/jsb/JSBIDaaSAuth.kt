/*
 * Bridges a JS request for identity-authentication work to the host's authentication services and
 * reports one result code back through the callback. handleRequest validates the request and
 * dispatches on actionType to a number-transmit call, an info fetch or a prefetch, each wrapped in
 * runWithTrace. A shared isRunning flag rejects overlapping requests. It stays set until
 * finishWithResult or the failure cleanup runs. The per-request loadingIndicator and
 * daaSAuthService fields are set during dispatch and cleared in the same two places.
 */
package com.android.ttcjpaysdk.verify.jsb

import X.AuthCallback
import X.AuthRequestParams
import X.CJPayLogger
import X.CommonParamsBuilder
import X.EventReporter3
import X.EventTracker
import X.ExceptionReporter
import X.FetchInfoCallback
import X.JsbCallback
import X.JsbParams
import X.LoadingIndicator
import X.TransmitCallback
import X.getNetworkName
import X.notifyFailure
import X.toJsonString
import android.content.Context
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.android.ttcjpaysdk.base.ktextension.safeRun
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayDyVerifyService
import com.android.ttcjpaysdk.verify.jsb.gen.AbsJsbIDaaSAuth
import com.bytedance.caijing.sdk.infra.base.api.env.CJHostService
import com.bytedance.caijing.sdk.infra.base.api.idaasauth.IDaaSAuthService
import com.bytedance.caijing.sdk.infra.base.api.phone.PhoneCarrierService
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class JSBIDaaSAuth : AbsJsbIDaaSAuth() {

    /**
     * Reporter keyed by this bridge's methodName; it logs the incoming request and, via
     * reportResult, the final result.
     */
    @JvmField
    val eventReporter = EventReporter3(methodName)

    /**
     * Held only while a request is in flight; finishWithResult and the failure path reset it to
     * null.
     */
    @JvmField
    var daaSAuthService: IDaaSAuthService? = null

    /**
     * Created only when the request sets needLoading; otherwise null, which makes showLoading and
     * every release call a no-op.
     */
    @JvmField
    var loadingIndicator: LoadingIndicator? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this bridge, not just this
         * one.
         */
        @JvmField
        val isRunning = AtomicBoolean(false)                      // 标记当前是否正在运行

        /**
         * Only first, the action string compared with actionType, is read in this code; second is
         * a label.
         */
        @JvmField
        val TRANSMIT_ACTION = Pair("transmit", "取号转发")
        @JvmField
        val FETCH_INFO_ACTION = Pair("fetchInfo", "获取认证信息")
        @JvmField
        val PREFETCH_CMCC_ACTION = Pair("prefetchCmcc", "预缓存移动数据")


        @JvmStatic
        fun isValidParams(authParams: AuthRequestParams): Boolean {
            val compatibleTransmitIDaaS = authParams.cmccParams.isNotBlank() && (authParams.actionType == TRANSMIT_ACTION.first || authParams.actionType.isNullOrBlank())
            val compatibleFetchInfo = authParams.actionType == FETCH_INFO_ACTION.first
            val compatiblePrefetchCmcc = authParams.actionType == PREFETCH_CMCC_ACTION.first
            return compatibleTransmitIDaaS || compatibleFetchInfo || compatiblePrefetchCmcc
        }
    }

    /**
     * Returns null, so no parameter map is built; handleRequest reads the typed AuthRequestParams
     * directly.
     */
    override fun buildParamMap(authParams: JsbParams): Map<*, *>? {
        return null
    }

    fun showLoading(context: Context?, runOnMainThread: Boolean) {
        runWithTrace {
            // The second block releases the indicator; runOnMainThread is passed through to
            // safeRun unchanged.
            safeRun({ loadingIndicator?.show(context) }, { loadingIndicator?.release() }, runOnMainThread)
        }
    }

    override fun handleRequest(context: Context?, authParams: JsbParams, callback: JsbCallback) {
        // These casts sit outside runWithTrace, so a wrong type throws before isRunning is
        // touched.
        authParams as AuthRequestParams
        callback as AuthCallback
        val success = runWithTrace {
            // Atomic check-and-set: the first caller sees false and proceeds, and any call
            // arriving before the flag is cleared sees true.
            val isReentrant = isRunning.getAndSet(true)

            // The bare return exits handleRequest itself, because runWithTrace is inline. That
            // skips the failure cleanup below, so the flag owned by the active request is left
            // set.
            if (isReentrant) {
                // 函数级重入，不进行后续操作
                return
            }

            eventReporter.logRequest(JSONObject().apply {
                safePut("actionType", authParams.actionType)
                // Only whether cmccParams is present is logged, never its value.
                safePut("cmccParams", if (authParams.cmccParams.isNotBlank()) "cmccParams is valid" else "cmccParams is empty")
                safePut("needLoading", authParams.needLoading)
                safePut("overTime", authParams.overTime)
                safePut("contextAvailable", if (context != null) "context is valid" else "context is null")
                safePut("source", authParams.source)
            }, null)

            if (!isValidParams(authParams)) {
                // finishWithResult clears the shared state, so the non-local return below needs no
                // extra cleanup.
                finishWithResult(
                    callback,
                    IDaaSAuthService.IDAAS_AUTH_PARAMS_ERROR.first, IDaaSAuthService.IDAAS_AUTH_PARAMS_ERROR.second,
                    null,
                    null,
                    authParams.actionType
                )
                return
            }

            // 有 cmccParams 但未传 actionType 时，按取号转发处理
            if (authParams.cmccParams.isNotBlank() && authParams.actionType.isNullOrBlank()) {
                // The action type is rewritten on the request object, so later checks and reports
                // see "transmit".
                authParams.actionType = TRANSMIT_ACTION.first
            }

            if (authParams.actionType == TRANSMIT_ACTION.first) {
                daaSAuthService = CJServiceManager.getServiceOrNull(IDaaSAuthService::class.java)
                daaSAuthService?.let {
                    loadingIndicator = if (authParams.needLoading) LoadingIndicator() else null
                    // The callback receives this instance, the caller's callback and the context.
                    // The flag stays set after this returns, until a result is delivered.
                    it.transmitRequest(
                        context,
                        authParams.cmccParams,
                        TransmitCallback(this, callback, context),
                        authParams.overTime
                    )
                } ?: finishWithResult(
                    callback,
                    IDaaSAuthService.IDAAS_AUTH_NOT_IMP.first, IDaaSAuthService.IDAAS_AUTH_NOT_IMP.second,
                    null,
                    null,
                    TRANSMIT_ACTION.first
                )
                return@runWithTrace
            }

            if (authParams.actionType == FETCH_INFO_ACTION.first) {
                // Falls back to the host application when the caller passed no context.
                val currentContext = context
                    ?: CJServiceManager.getServiceOrNull(CJHostService::class.java)?.getHostApplication()
                val mobileCarrierName =
                    CJServiceManager.getServiceOrNull(PhoneCarrierService::class.java)?.getCurrentPhoneCarrier()
                        ?: ""
                val netState = currentContext.getNetworkName()
                daaSAuthService = CJServiceManager.getServiceOrNull(IDaaSAuthService::class.java)
                daaSAuthService?.let {
                    loadingIndicator = if (authParams.needLoading) LoadingIndicator() else null
                    it.fetchInfo(
                        currentContext,
                        FetchInfoCallback(this, callback, mobileCarrierName, netState,  currentContext)
                    )
                } ?: run {
                    val tempInfoData = JSONObject().apply {
                        safePut("carrier", mobileCarrierName)
                        safePut("networkStatus", netState)
                    }.toJsonString()
                    finishWithResult(
                        callback,
                        IDaaSAuthService.IDAAS_AUTH_SUCCESS.first, IDaaSAuthService.IDAAS_AUTH_SUCCESS.second,
                        null,
                        tempInfoData,
                        FETCH_INFO_ACTION.first
                    )
                }
                return@runWithTrace
            }

            if (authParams.actionType == PREFETCH_CMCC_ACTION.first) {
                // Success is reported, and isRunning cleared, before the prefetch is started. A
                // new request can therefore begin while the prefetch call is still running.
                finishWithResult(
                    callback,
                    IDaaSAuthService.IDAAS_AUTH_SUCCESS.first, IDaaSAuthService.IDAAS_AUTH_SUCCESS.second,
                    null,
                    null,
                    PREFETCH_CMCC_ACTION.first
                )
                (CJPayServiceManager.getInstance()
                    .getIService(ICJPayDyVerifyService::class.java) as? ICJPayDyVerifyService)?.prefetchForIDaaSAuth(
                    context,
                    "",
                    "",
                    authParams.source,
                    2147483644
                )
                return@runWithTrace
            }

            finishWithResult(
                callback,
                IDaaSAuthService.IDAAS_AUTH_PARAMS_ERROR.first, IDaaSAuthService.IDAAS_AUTH_PARAMS_ERROR.second,
                null,
                null,
                authParams.actionType
            )
        }
        // A false result means the block threw. This mirrors finishWithResult but calls
        // notifyFailure instead of onSuccess. It also resets the flag so later requests are not
        // blocked.
        if (!success) {
            callback.notifyFailure()
            reportResult(callback, authParams.actionType)
            loadingIndicator?.release()
            loadingIndicator = null
            daaSAuthService = null
            isRunning.set(false)
        }
    }

    fun finishWithResult(
        callback: AuthCallback,
        bizCode: Int,
        bizMsg: String,
        cmccData: String?,
        infoData: String?,
        actionType: String?
    ) {
        // Null data becomes an empty string, so the callback never carries null payloads.
        callback.bizCode = bizCode
        callback.bizMsg = bizMsg
        callback.cmccData = cmccData ?: ""
        callback.infoData = infoData ?: ""
        callback.onSuccess()
        reportResult(callback, actionType)
        loadingIndicator?.release()
        loadingIndicator = null
        daaSAuthService = null
        // The flag is cleared last, after the callback has been notified and the result reported.
        isRunning.set(false)
    }

    fun reportResult(callback: AuthCallback, actionType: String?) {
        runWithTrace {
            eventReporter.logResult(JSONObject().apply {
                // timingDurations may be null, in which case only actionType is written.
                // actionType is put after these entries, so it wins over a duration with the same
                // key.
                timingDurations?.forEach { (key, value) ->
                    safePut(key, value)
                }
                safePut("actionType", actionType)
            }, callback.buildLogData(), null)
        }
    }

    // 捕获 block 的异常，记录调用栈、耗时与结果并上报埋点，返回是否执行成功
    private inline fun runWithTrace(block: () -> Unit): Boolean {
        // The tag falls back to "runCatching" when name is null or blank.
        val tag = name.takeUnless { it.isNullOrBlank() } ?: "runCatching"
        // Both traces are taken before the block runs: five frames for the info log and event, ten
        // for the debug log.
        val shortTrace = ThreadMethodProxy.currentThread().stackTrace.take(5).joinToString("\n ")
        val debugTrace = ThreadMethodProxy.currentThread().stackTrace.take(10).joinToString("\n ")
        CJPayLogger.d(tag, StringBuilderCache.release(StringBuilderCache.get().append("Debug\n ").append(debugTrace)))
        val startTime = System.currentTimeMillis()
        // Exceptions from the block are swallowed here and turned into a false return value, not
        // rethrown.
        val result = runCatching { block() }
        var success = false
        if (result.isSuccess) {
            CJPayLogger.i(tag, StringBuilderCache.release(StringBuilderCache.get().append("onSuccess\n ").append(shortTrace)))
            success = true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            ExceptionReporter.report("CJResult#unknown", error)
            CJPayLogger.e(tag, "onFailure", error)
            success = false
        }
        // The duration is wall-clock milliseconds around the block only, excluding the trace
        // capture above.
        val duration = System.currentTimeMillis() - startTime
        CJPayLogger.i(tag, "is_success: $success, duration: $duration")
        // One event is sent per call with success as "1" or "0". A non-local return from the block
        // skips this event.
        EventTracker.onEvent(
            CommonParamsBuilder.build(tag, "", "", HashMap()),
            "cjpay_run_catch_result",
            mapOf(
                "tag" to tag,
                "is_success" to if (success) "1" else "0",
                "error_msg" to (error?.message ?: ""),
                "trace" to shortTrace,
                "duration" to duration
            )
        )
        return success
    }
}
