/*
 * Runs one HTTP request for a JS host on the calling thread and reports it through
 * JSHost.ResponseCallback. It converts the request headers, parses requestInfo.url into a base
 * URL, caller name and query map, then builds a TTNetAdapterApi service. It calls doGet or send
 * depending on the method. Statuses 2xx deliver raw bytes and other statuses deliver text, while
 * any exception yields code -1 with the exception message.
 */
package app.model

import android.text.TextUtils
import android.util.Log
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.ss.android.ugc.aweme.ttwebview.TTNetAdapter.TTNetAdapterApi
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader

/**
 * run blocks on call.execute; callback may be null, in which case the response is still read but
 * not delivered.
 */
class AsyncRequestTask(
        private val headerConverter: HeaderConverter,
        private val requestInfo: RequestInfo,
        private val secure: Boolean,
        private val callback: JSHost.ResponseCallback?
) : Runnable {
    override fun run() {
        val queryMap: MutableMap<String, String> = LinkedHashMap()
        val headersMap = requestInfo.headers
        var headers: ArrayList<Header>? = null
        // headers stays null when there are no request headers, and that null is passed to the
        // service.
        if (headersMap != null && headersMap.isNotEmpty()) {
            headers = ArrayList()
            for ((key, value) in headersMap) {
                addHeader(Header(key, value), headers)
            }
        }
        // Reported as both code and errorCode when an exception occurs.
        val code = "-1"
        val holder = JSHost.ResponseHolder()
        try {
            val pair = UrlUtils.parseUrl(requestInfo.url, queryMap)
            val url = pair.first
            val ssCallerName = pair.second
            val io = RetrofitUtils.createSsService(url, TTNetAdapterApi::class.java)
            val requestContext = RequestContext()
            // The same timeout is used for connect and read; the write timeout is not set here.
            requestContext.timeout_connect = requestInfo.timeout
            requestContext.timeout_read = requestInfo.timeout
            val call: Call<TypedInput>?
            if (TextUtils.isEmpty(requestInfo.method)) {
                // An empty or null method means GET.
                call = io.doGet(ssCallerName, secure, queryMap, requestContext, headers)
            } else {
                if (requestInfo.body != null) {
                    // Any body is sent as UTF-8 form-urlencoded bytes whatever the method; without
                    // a body, send receives null.
                    call = io.send(requestInfo.method, ssCallerName, secure,
                            queryMap, requestContext, TypedByteArray("application/x-www-form-urlencoded; charset=UTF-8",
                            requestInfo.body.toByteArray(), *emptyArray<String>()), headers)
                } else {
                    call = io.send(requestInfo.method, ssCallerName, secure,
                            queryMap, requestContext, null, headers)
                }
            }
            if (call != null) {
                val ssResponse = call.execute()
                if (ssResponse != null) {
                    // Headers are converted before the status is checked, so the callback sees
                    // them for error responses too.
                    val headersMap = HeaderConverter.convert(ssResponse.headers())
                    if (callback != null) {
                        ssResponse.code()
                        callback.headers = headersMap
                    }
                    holder.code = ssResponse.code().toString()
                    // Statuses 2xx fill holder.bytes; every other status fills holder.text, so a
                    // 404 page comes back as text.
                    if (ssResponse.code() in 200..299) {
                        // 根据statusCode的不同返回不同的字段的值给js侧
                        val typedInput = ssResponse.body()?.`in`()
                        val bytes: ByteArray?
                        bytes = if (typedInput == null) null else typedInput.use {
                            val output = ByteArrayOutputStream()
                            val buf = ByteArray(2048)
                            var len = 0
                            // Copies in 2 KB chunks until read returns -1.
                            while (typedInput.read(buf, 0, buf.size).also { len = it } != -1) {
                                output.write(buf, 0, len)
                            }
                            output.flush()
                            output.toByteArray()
                        }
                        holder.bytes = bytes
                    } else {
                        val inputStream = ssResponse.body()?.`in`()
                        val content: String?
                        if (inputStream == null) {
                            content = null
                        } else {
                            val sb = StringBuilder()
                            // InputStreamReader without a charset decodes with the platform
                            // default.
                            val isr = InputStreamReader(inputStream)
                            val reader = BufferedReader(isr)
                            var count: Int
                            var length = 0
                            val buffer = CharArray(2048)
                            while ((reader.read(buffer).also { count = it }) != -1) {
                                sb.append(buffer, 0, count)
                                length += count
                                // onProgress receives the running count of characters, not bytes;
                                // chunks of 2048 and 500 give 2048, then 2548.
                                if (callback != null) {
                                    callback.onProgress(length)
                                }
                            }
                            reader.close()
                            content = sb.toString()
                        }
                        holder.text = content
                    }
                }
            }
            // Called once even when the call or response is null, in which case the holder carries
            // only its default fields.
            if (callback != null) {
                callback.onResponse(holder)
            }
        } catch (e: Exception) {
            // An exception thrown by the callback itself also lands here, and onResponse is then
            // called again with the error.
            logger(Log.getStackTraceString(e))
            holder.code = code
            holder.errorCode = code
            holder.text = e.message
            if (callback != null) {
                callback.onResponse(holder)
            }
        }
    }


}
