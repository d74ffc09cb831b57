/*
 * Reports network request outcomes as SLO events: a trigger event when a request starts and one
 * finish event when it ends. The finish event carries a status code, an error code and a
 * description. Callers report success, pass a thrown exception to handleException for
 * classification, or call one of the specific report methods. Every path ends in sendEventLog,
 * which builds one JSON payload and sends it to both ApmAgent and AppLog. Failure paths return a
 * StatisticResult holding the same status code, error code and description that were sent.
 */
package app.model

import com.bytedance.apm.ApmAgent
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.frameworks.baselib.network.http.exception.NetworkNotAvailabeException
import com.ss.android.agilelogger.ALog
import com.ss.android.common.lib.AppLogNewUtils
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

abstract class BaseSloStatistic(tagSuffix: String) {
    /**
     * Event names derive from the suffix: with suffix "feed", triggerTag is "feed_network_trigger"
     * and finishTag is "feed_network_finish".
     */
    val tag = "SLOStatistic_$tagSuffix"
    val triggerTag = "${tagSuffix}_network_trigger"
    val finishTag = "${tagSuffix}_network_finish"
    /**
     * Added to payloads as request_from only when a subclass makes it non-empty; it is read at
     * send time, not during construction.
     */
    open val requestFrom: String = ""

    /**
     * loadingCode becomes the event's status, with error code 0 and an empty description; unlike
     * the finish paths, nothing is written to ALog.
     */
    fun reportTrigger(extra: Map<String, Any>? = null, loadingCode: Int, retry: Boolean = false) {
        sendEvent(loadingCode, 0, triggerTag, "", extra, retry)
    }

    fun reportSuccess(extra: Map<String, Any>?, retry: Boolean) {
        ALog.w(tag, "onRequestSuccess, retry=$retry")
        sendEvent(CODE_SUCCESS, 0, finishTag, "", extra, retry)
    }

    /**
     * Sends exactly one finish event and returns its result paired with a label naming the branch
     * taken. Branch order settles overlaps: IllegalArgumentException is checked first, then the
     * socket classes via classifyError, so those are reported as network errors even if a later
     * branch would also match.
     */
    fun handleException(throwable: Throwable, extra: Map<String, Any>?, retry: Boolean): Pair<StatisticResult, String> {
        return when {
            throwable is IllegalArgumentException -> {
                val desc = "request arg error ${throwable.message} $throwable ${throwable::class.java}"
                ALog.w(tag, "onRequestArgError, retry=$retry, code=$ERROR_REQUEST_ARG_ERR, $desc")
                sendEvent(CODE_ARG_ERR, ERROR_REQUEST_ARG_ERR, finishTag, desc, extra, retry)
                val exceptionResult = StatisticResult(CODE_ARG_ERR, ERROR_REQUEST_ARG_ERR, desc)
                exceptionResult to "IllegalArgumentException"
            }
            // map local network exception
            classifyError(throwable) != 0 -> {
                // classifyError has no side effects, so the second call gives the same nonzero
                // code, e.g. -100001 for a SocketTimeoutException.
                val desc = "network error, ${throwable.message}, ${throwable::class.java} $throwable"
                reportNetworkError(classifyError(throwable), desc, extra, retry) to "LocalNetworkException"
            }
            // map remote server error
            throwable is ApiServerException -> {
                // The server's errorCode is reported as the error code under CODE_BUSINESS_ERR.
                val desc = "server business error: ${throwable.errorMsg}, ${throwable::class.java} $throwable"
                reportBusinessError(throwable.errorCode, desc, extra, retry) to "ApiServerException"
            }
            // map clientError
            throwable is NetworkNotAvailabeException -> {
                val desc = "network not available ${throwable.cronetInternalErrorCode} ${throwable.message} ${throwable::class.java} $throwable"
                reportNetworkError(throwable.cronetInternalErrorCode, desc, extra, retry) to "NetworkNotAvailabeException"
            }
            // With statusCode 0, the Cronet internal code is reported as a network error; any
            // other status, say 502, is sent with status 3 (CODE_ERROR) and error code 502.
            throwable is CronetIOException -> {
                // map clientError, serverError
                if (throwable.statusCode == 0) {
                    val desc = "network error code=${throwable.cronetInternalErrorCode} ${throwable.message} ${throwable::class.java} $throwable"
                    reportNetworkError(throwable.cronetInternalErrorCode, desc, extra, retry) to "CronetInternalError"
                } else {
                    val desc = "server error code=${throwable.statusCode}, cronetCode=${throwable.cronetInternalErrorCode} ${throwable.message} $throwable ${throwable::class.java}"
                    ALog.w(tag, "onServerError, retry=$retry, code=${throwable.statusCode}, $desc")
                    sendEvent(CODE_ERROR, throwable.statusCode, finishTag, desc, extra, retry)
                    val exceptionResult = StatisticResult(CODE_ERROR, throwable.statusCode, desc)
                    exceptionResult to "CronetServerError"
                }
            }
            else -> {
                // Anything unmatched gets error code ERROR_UNKNOWN (0) under status CODE_UNKNOWN
                // (99).
                val desc = "onRequestError unknown error ${throwable.message} $throwable"
                reportUnknownError(ERROR_UNKNOWN, desc, extra, retry) to "UnknownError"
            }
        }
    }

    /**
     * Each report method logs a warning, sends a finish event with its own status constant and
     * returns a StatisticResult holding the caller's code and description.
     */
    fun reportBusinessError(businessCode: Int, desc: String, extra: Map<String, Any>?, retry: Boolean): StatisticResult {
        ALog.w(tag, "onBusinessError, retry=$retry, code=$businessCode, $desc")
        sendEvent(CODE_BUSINESS_ERR, businessCode, finishTag, desc, extra, retry)
        return StatisticResult(CODE_BUSINESS_ERR, businessCode, desc)
    }

    fun reportNetworkError(code: Int, desc: String, extra: Map<String, Any>?, retry: Boolean): StatisticResult {
        ALog.w(tag, "onNetworkError, retry=$retry, code=$code, $desc")
        sendEvent(CODE_NETWORK_ERR, code, finishTag, desc, extra, retry)
        return StatisticResult(CODE_NETWORK_ERR, code, desc)
    }

    /**
     * sendEventLog takes errorCode after desc, unlike sendEvent, but the event sent is the same.
     */
    fun reportDataVerifyError(dataVerifyCode: Int, desc: String, extra: Map<String, Any>?, retry: Boolean): StatisticResult {
        ALog.w(tag, "onDataVerifyError, retry=$retry, code=$dataVerifyCode, $desc")
        sendEventLog(CODE_DATA_VERIFY_ERR, finishTag, desc, dataVerifyCode, extra, retry)
        return StatisticResult(CODE_DATA_VERIFY_ERR, dataVerifyCode, desc)
    }

    fun reportUnSerializeError(code: Int, desc: String, extra: Map<String, Any>?, retry: Boolean): StatisticResult {
        ALog.w(tag, "onUnSerializeError, retry=$retry, code=$code, $desc")
        sendEvent(CODE_UNSERIALIZE_ERR, code, finishTag, desc, extra, retry)
        return StatisticResult(CODE_UNSERIALIZE_ERR, code, desc)
    }

    fun reportUnknownError(code: Int, desc: String, extra: Map<String, Any>?, retry: Boolean): StatisticResult {
        ALog.w(tag, "onUnknownError, retry=$retry, code=$code, $desc")
        sendEvent(CODE_UNKNOWN, code, finishTag, desc, extra, retry)
        return StatisticResult(CODE_UNKNOWN, code, desc)
    }

    fun sendEvent(statusCode: Int, errorCode: Int, logType: String, desc: String, extra: Map<String, Any>?, retry: Boolean) {
        sendEventLog(statusCode, logType, desc, errorCode, extra, retry)
    }

    /**
     * Fixed fields are written first and extra entries afterwards, so an extra key such as retry
     * or error_code replaces the built-in value; a null extra adds nothing.
     */
    fun sendEventLog(statusCode: Int, logType: String, desc: String, errorCode: Int, extra: Map<String, Any>?, retry: Boolean) {
        val logExtra = JSONObject()
        logExtra.put("error_code", errorCode)
        logExtra.put("error_desc", desc)
        logExtra.put("error_domain", "")
        logExtra.put("retry", if (retry) 1 else 0)
        logExtra.put("network_request_timestamp", errorCode)
        logExtra.put("network_response_timestamp", errorCode)
        logExtra.put("network_deserialize_timestamp", errorCode)
        logExtra.put("network_check_data_timestamp", errorCode)
        logExtra.put("network_save_data_timestamp", errorCode)
        if (requestFrom.isNotEmpty()) {
            logExtra.put("request_from", requestFrom)
        }
        extra?.let { ext ->
            ext.entries.forEach {
                logExtra.put(it.key, it.value)
            }
        }
        // The APM gets the typed JSON; the AppLog copy adds status and turns every value into a
        // string with optString. Copied keys are put after status, so an extra entry named status
        // replaces it.
        ApmAgent.monitorStatusAndEvent(logType, statusCode, logExtra, null, null)
        AppLogNewUtils.onEventV3(logType, JSONObject().apply {
            try {
                put("status", statusCode)
                logExtra.keys().forEach { key ->
                    put(key, logExtra.optString(key))
                }
            } catch (e: Exception) {
            }
        })
    }

    /**
     * CODE_SUCCESS and ERROR_UNKNOWN are both 0, so an error code of 0 alone does not mean
     * failure.
     */
    companion object {
        //status codes
        const val CODE_ARG_ERR = 1 // request arg error
        const val CODE_SUCCESS = 0 // success
        const val CODE_NETWORK_ERR = 2 // network error
        const val CODE_ERROR = 3 // client or server error
        const val CODE_UNSERIALIZE_ERR = 4 //json parses error
        const val CODE_BUSINESS_ERR = 5 // business code error
        const val CODE_DATA_VERIFY_ERR = 6 // data verify error
        const val CODE_UNKNOWN = 99 // unknown error

        //error codes
        const val ERROR_REQUEST_ARG_ERR = -1
        const val ERROR_NETWORK_TIMEOUT = -100001 // SocketTimeoutException
        const val ERROR_NETWORK_UNKNOWN_HOST = -100002 // UnknownHostException
        const val ERROR_NETWORK_CONNECT_FAIL = -100003 // ConnectException
        const val ERROR_NETWORK_CERT_FAIL = -100004 // CertPathValidatorException
        const val ERROR_NETWORK_EIO = -100005 // SocketException
        const val ERROR_UNKNOWN = 0

        /**
         * Returns 0 when nothing matches, which handleException treats as no local network error.
         * ConnectException extends SocketException, so it must be tested first or it would map to
         * ERROR_NETWORK_EIO.
         */
        @JvmStatic
        fun classifyError(throwable: Throwable): Int {
            return when (throwable) {
                is SocketTimeoutException -> ERROR_NETWORK_TIMEOUT
                is UnknownHostException -> ERROR_NETWORK_UNKNOWN_HOST
                is ConnectException -> ERROR_NETWORK_CONNECT_FAIL
                is CertPathValidatorException -> ERROR_NETWORK_CERT_FAIL
                is SocketException -> ERROR_NETWORK_EIO
                else -> 0
            }
        }

        /**
         * Sends a trigger with loadingCode 0 and no extra; only the retry flag varies.
         */
        @JvmStatic
        fun reportTriggerRetry(baseSloStatistic: BaseSloStatistic, retry: Boolean) {
            baseSloStatistic.reportTrigger(null, 0, retry)
        }

        /**
         * Sends under any log type with error code 0 and an empty description, bypassing
         * triggerTag and finishTag.
         */
        @JvmStatic
        fun reportEvent(baseSloStatistic: BaseSloStatistic, logType: String, statusCode: Int, retry: Boolean, extra: Map<String, Any>? = null) {
            baseSloStatistic.sendEvent(statusCode, 0, logType, "", extra, retry)
        }
    }
}
