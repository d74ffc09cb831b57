/*
 * Uploads records held by the IBulletService storage helper in slices, but only when a settings
 * flag allows it, and reports how the attempt went. getStorageData turns the stored map into JSON.
 * uploadRecords reads the header, records and sliceLength from it and posts one request per slice,
 * with all of this wrapped in runCatching. Unless the block returned early, it then logs the
 * duration and sends a cjpay_run_catch_result event with the success flag, error message and a
 * short stack trace.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.utils

import X.CJPayLogger
import X.CJEventFactory
import X.AppLogger2
import X.HttpClient
import X.CJPayLogger2
import X.RrpHelper
import X.RrpUploadBody
import X.RrpUploadCallback
import X.toRequestBody

import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.ktextension.putSafe
import com.android.ttcjpaysdk.base.ktextension.toJsonObject
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.bytedance.caijing.sdk.infra.base.api.container.IBulletService
import com.bytedance.caijing.sdk.infra.base.core.di.getOrNull
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy

import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONObject

object CJPayRrpUtils : ICJTag {
    private val helperLazy = lazy { RrpHelper() }

    /**
     * Returns an empty JSONObject when the service or its storage helper is missing, or when
     * read() yields something other than a Map. Callers then find no header or records.
     */
    fun getStorageData(): JSONObject {
        (getOrNull(IBulletService::class.java)
            ?.getStorageHelper()
            ?.read() as? Map<*, *>)
            ?.let { readData ->
                return readData.toJsonObject()
            }
        return JSONObject()
    }

    /**
     * JvmStatic lets Java call this as a static method. Any exception inside the guarded block is
     * caught, reported and logged, and does not propagate to the caller.
     */
    @JvmStatic
    fun uploadRecords() {
        // CJTag here returns a non-blank name, so this object never uses the "runCatching"
        // fallback.
        val tag = CJTag().ifBlank { "runCatching" }
        // Only the first five stack frames go into the reported trace, while the debug log keeps
        // ten.
        val trace = ThreadMethodProxy.currentThread().stackTrace.take(5).joinToString("\n ")
        val debugTrace = ThreadMethodProxy.currentThread().stackTrace.take(10).joinToString("\n ")
        CJPayLogger2.d(tag, "Debug\n $debugTrace")
        val startTime = System.currentTimeMillis()
        val result = runCatching {
            if (CJPaySettingsManager.getInstance().webViewCommonConfig?.enable_rrp_upload != true) {
                CJPayLogger2.i("CJPayRrpUtils", "enable_rrp_upload = false")
                // runCatching is inline, so this return leaves uploadRecords itself. When the flag
                // is off, neither the onSuccess log nor the duration log and event below run.
                return
            }
            val header = getStorageData().optJSONObject("header")
            val records = getStorageData().optJSONArray("records")
            val jsonArray = records?.let {
                // Entries that are not JSONObject are dropped. Any exception while copying makes
                // the whole list null, which the check below treats as nothing to upload.
                try {
                    ArrayList<JSONObject>().apply {
                        for (i in 0 until it.length()) {
                            val obj = it.opt(i)
                            if (obj is JSONObject) {
                                add(obj)
                            }
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }
            // optInt falls back to 10 when the key is missing or cannot be read as a number.
            val sliceLength = getStorageData().optInt("sliceLength", 10)
            CJPayLogger2.i("CJPayRrpUtils", "header: $header")
            CJPayLogger2.i("CJPayRrpUtils", "records: $jsonArray")
            CJPayLogger2.i("CJPayRrpUtils", "sliceLength: $sliceLength")
            // A non-positive sliceLength must be stopped here, because chunked throws
            // IllegalArgumentException for a size below 1.
            if (header == null || jsonArray == null || jsonArray.size <= 0 || sliceLength <= 0) {
                CJPayLogger2.i("CJPayRrpUtils", "header == null || records == null || records.size <= 0 || sliceLength <= 0")
            } else {
                // For example, 23 records with sliceLength 10 give three slices of 10, 10 and 3
                // records, and one post for each.
                val slices = jsonArray.chunked(sliceLength)
                slices.onEach { list ->
                    val jsonArray2 = JSONArray(list)
                    // Each request repeats the same header with its own slice of records, while
                    // the RrpUploadBody receives only the slice.
                    val jsonData = JSONObject().apply {
                        putSafe("header", header)
                        putSafe("records", jsonArray2)
                    }
                    val rrpUploadBody = RrpUploadBody(jsonArray2)
                    val callBack = RrpUploadCallback(rrpUploadBody)
                    // Both maps passed are empty, and the callback built from this slice goes
                    // along with the request. runCatching also catches any exception that post
                    // throws directly.
                    HttpClient.post(
                        "https://rrp.upload.example/api/h5/upload",
                        LinkedHashMap(),
                        LinkedHashMap(),
                        jsonData.toRequestBody(),
                        callBack
                    )
                }
            }
        }.onSuccess {
            CJPayLogger2.i(tag, "onSuccess\n $trace")
        }.onFailure {
            // A failure is both reported through reportException and logged under the tag.
            CJPayLogger.reportException("CJResult#unknown", it)
            CJPayLogger2.e(tag, "onFailure", it)
        }
        val isSuccess = result.isSuccess
        // error_msg becomes empty on success, and is_success is sent as the string "1" or "0".
        val throwable = result.exceptionOrNull()
        // The duration is wall-clock milliseconds from just before the guarded block, so it covers
        // the storage reads and the post calls.
        val duration = System.currentTimeMillis() - startTime
        CJPayLogger2.i(tag, "is_success: $isSuccess, duration: $duration")
        // Report the outcome of the guarded block
        AppLogger2.onEvent(
            CJEventFactory.createParams(tag, "", "", HashMap()),
            "cjpay_run_catch_result",
            mapOf(
                "tag" to tag,
                "is_success" to if (isSuccess) "1" else "0",
                "error_msg" to (throwable?.message ?: ""),
                "trace" to trace,
                "duration" to duration
            )
        )
    }

    override fun CJTag(): String {
        return "CJPayRrpUtils"
    }
}
