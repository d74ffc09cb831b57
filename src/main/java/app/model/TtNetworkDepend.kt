/*
 * Adapts the INetworkDepend contract to TTNet by splitting params.url into a base URL, caller name
 * and query map, converting headers and body to TTNet types, and running the chosen call
 * synchronously. The call comes from an IBaseRuntimeTTNetApi service that the ad SDK's
 * IAdNetworkDepend creates for the base URL. requestForString reads the whole body as text and
 * reports failures through an error message and a throwable. requestForStream instead returns the
 * open body stream and a weak reference to the call, and closeAndCancel releases both. The
 * stateless companion helpers are shared by both paths.
 */
package app.model

import com.bytedance.android.ad.sdk.api.IAdNetworkDepend
import com.bytedance.android.ad.sdk.impl.baseruntime.IBaseRuntimeTTNetApi
import com.bytedance.android.ad.sdk.utils.getAdSdkService
import com.bytedance.frameworks.baselib.network.http.BaseRequestContext
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.ies.android.base.runtime.depend.INetworkDepend
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.mime.MultipartTypedOutput
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedFile
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.retrofit2.mime.TypedOutput
import com.bytedance.retrofit2.mime.TypedString
import com.bytedance.ttnet.http.RequestContext
import java.io.InputStream
import java.lang.ref.WeakReference

class TtNetworkDepend : INetworkDepend {

    /**
     * HTTP请求的具体实现，将使用TTNet执行请求，并将结果转换到ResponseResult
     */
    override fun requestForString(method: HttpMethod, params: RequestParams2): ResponseResult {

        // Starts at -1 so a result with no call, or one that failed before execution, carries -1;
        // it becomes 0 once a call exists, then takes the response or exception code.
        var statusCode = -1
        val headersMap: MutableMap<String, String> = mutableMapOf()
        var responseBody: String? = null
        // Stays empty on success; every failure path below overwrites it.
        var errorMessage: String = ""
        var throwable: Throwable? = null

        try {
            // 拆分URL和Query参数
            val (url, ssCallerName, queryParams) = splitUrl(params)

            // 构造请求Header参数
            val headers: MutableList<Header> = buildHeaders(params)
            val requestContext: BaseRequestContext = RequestContext()
            // 设置超时，这里使用 TTNet内置的超时配置
            requestContext.timeout_connect = 0
            requestContext.timeout_read = 0
            requestContext.timeout_write = 0

            // If the ad SDK service is not registered, ioService is null and every branch below
            // yields a null call, so the result reports "call is null" instead of throwing.
            val ioService = getAdSdkService(IAdNetworkDepend::class)?.createAPIByClass(url, 
                IBaseRuntimeTTNetApi::class.java)

            // 根据请求方法分发到不同逻辑
            val call = when (method) {
                HttpMethod.GET -> ioService?.doGetForString(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, requestContext)
                HttpMethod.POST -> {
                    // The multipart or raw-bytes body is tried first; when buildBody returns null,
                    // or the service gives no call for it, the POST falls back to the form-fields
                    // overload.
                    val body = buildBody(params)
                    // 带Body的Call为空时，改用FormFields再创建一次
                    val bodyCall = if (body != null) {
                        ioService?.doPostForString(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, body, requestContext)
                    } else {
                        null
                    }
                    bodyCall ?: ioService?.doPostForString(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, params.formFields, requestContext)
                }
                // Any method not listed, DOWNLOAD included, leaves call null and ends with the
                // "call is null" message.
                HttpMethod.HEAD -> ioService?.doHead(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, requestContext)
                else -> null
            }

            // call、响应或响应头为空时，都记录为 call is null
            var handled = false
            if (call != null) {
                // Zero marks that a call was created; it survives only if execute returns null,
                // which tells that case apart from the -1 of having no call.
                statusCode = 0
                try {
                    val response = call.execute()

                    if (response != null) {
                        // 请求结果
                        statusCode = response.code()
                        // The body is turned into text with toString, so the result depends on the
                        // body type the service returns.
                        responseBody = response.body()?.toString()

                        val responseHeaders = response.headers()
                        // handled is set only when headers exist; a response without headers keeps
                        // its code and body but still gets the "call is null" message.
                        if (responseHeaders != null) {
                            responseHeaders.forEach {
                                // Duplicate header names keep the last value, and a null value is
                                // stored as an empty string.
                                headersMap[it.name] = it.value ?: ""
                            }
                            handled = true
                        }
                    }
                } catch (e: HttpResponseException) {
                    // 请求失败，构造错误描述返回
                    errorMessage = StringBuilderCache.release(StringBuilderCache.get()
                        .append(e.javaClass.toString()).append(':').append(e.message).append(',').append(e.statusCode))
                    statusCode = e.statusCode
                    throwable = e
                    handled = true
                } catch (e: CronetIOException) {
                    // 请求失败，构造错误描述返回
                    errorMessage = StringBuilderCache.release(StringBuilderCache.get()
                        .append(e.javaClass.toString()).append(':').append(e.message).append(",-1"))
                    // The message for this exception ends in ",-1" rather than its status code,
                    // while statusCode still takes e.statusCode.
                    statusCode = e.statusCode
                    throwable = e
                    handled = true
                }
            }
            if (!handled) {
                errorMessage = "call is null, method is ${method.name}"
            }
        } catch (e: Throwable) {
            // Any other failure, including an exception from execute that is neither type above,
            // ends here with statusCode as last set.
            errorMessage = "request for string cause exception"
            throwable = e
        }

        // Always returns a result; errors are reported inside it rather than thrown.
        return ResponseResult(headersMap, statusCode, responseBody, errorMessage, throwable)
    }

    /**
     * 基于Stream的HTTP Request
     */
    override fun requestForStream(method: HttpMethod, params: RequestParams2): StreamResult {
        // Stays -1 when no call was built or an unexpected exception occurred.
        var statusCode = -1
        val headersMap: MutableMap<String, String> = mutableMapOf()
        var responseStream: InputStream? = null
        // Held weakly so the returned StreamResult does not by itself keep the call alive;
        // closeAndCancel handles a cleared reference.
        var responseCall: WeakReference<Call<*>>? = null

        try {
            // 拆分URL和Query参数
            val (url, ssCallerName, queryParams) = splitUrl(params)

            // 构造请求Header参数
            val headers: MutableList<Header> = buildHeaders(params)
            val requestContext: BaseRequestContext = RequestContext()
            // 设置超时，这里使用 TTNet内置的超时配置
            requestContext.timeout_connect = 0
            requestContext.timeout_read = 0
            requestContext.timeout_write = 0

            val ioService = getAdSdkService(IAdNetworkDepend::class)?.createAPIByClass(url, 
                IBaseRuntimeTTNetApi::class.java)


            val call = when (method) {
                HttpMethod.GET -> ioService?.doGetForStream(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, requestContext)
                HttpMethod.POST -> {
                    val body = buildBody(params)
                    // 带Body的Call为空时，改用FormFields再创建一次
                    val bodyCall = if (body != null) {
                        ioService?.doPostForStream(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, body, requestContext)
                    } else {
                        null
                    }
                    bodyCall ?: ioService?.doPostForStream(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, params.formFields, requestContext)
                }
                // DOWNLOAD is handled only here and HEAD only in requestForString; other methods
                // leave call null, giving -1 and no stream.
                HttpMethod.DOWNLOAD -> ioService?.downloadFile(params.path, POLLING_METHOD, ssCallerName, queryParams, headers, requestContext)
                else -> null
            }

            if (call != null) {
                // Wrapped before execute so the failure handlers can cancel this same call.
                responseCall = WeakReference(call)
                try {
                    val response = call.execute()

                    if (response != null) {
                        // 请求结果
                        statusCode = response.code()
                        // Only a TypedInput body yields a stream, and it is returned still open
                        // for the caller to close; other body types leave it null.
                        responseStream = (response.body() as? TypedInput)?.`in`()

                        response.headers()?.forEach {
                            headersMap[it.name] = it.value ?: ""
                        }
                    }
                } catch (e: HttpResponseException) {
                    StringBuilderCache.release(StringBuilderCache.get()
                        .append(e.javaClass.toString()).append(':').append(e.message).append(',').append(e.statusCode))
                    // responseStream is assigned only after a successful execute, so here it is
                    // still null and closeAndCancel in practice only cancels the call.
                    statusCode = e.statusCode

                    // 失败时关闭Stream并取消Call
                    closeAndCancel(responseStream, responseCall)
                } catch (e: CronetIOException) {
                    StringBuilderCache.release(StringBuilderCache.get()
                        .append(e.javaClass.toString()).append(':').append(e.message).append(",-1"))
                    statusCode = e.statusCode
                    // 同上
                    closeAndCancel(responseStream, responseCall)
                }
            }
        } catch (e: Throwable) {
            // ignore
        }

        // On failure the stream is null and the status is the exception code, or -1 for any other
        // error.
        return StreamResult(headersMap, statusCode, responseStream, this, responseCall)
    }

    companion object {

        /**
         * Passed as the polling argument to every service method.
         */
        private const val POLLING_METHOD = -1

        /**
         * 拆分URL和Query参数
         * @return Triple(url, ssCallerName, queryParams)
         */
        fun splitUrl(params: RequestParams2): Triple<String, String, LinkedHashMap<String, String>> {
            // LinkedHashMap keeps query parameters in their URL order.
            val queryParams = linkedMapOf<String, String>()
            // params.url passes through UrlBuilder first; UrlUtils.parseUrl then fills queryParams
            // and returns a pair whose first and second become url and ssCallerName.
            val url = UrlUtils.parseUrl(UrlBuilder(params.url).build(), queryParams)
            return Triple(url.first, url.second, queryParams)
        }

        /**
         * Copies params.headers in map order and appends Content-Type last when contentType is
         * set, so a Content-Type key already in params.headers is sent twice.
         */
        fun buildHeaders(params: RequestParams2): MutableList<Header> {
            val headers: MutableList<Header> = mutableListOf()
            // 注入Headers
            params.headers?.let {
                for (map in it) {
                    headers.add(Header(map.key, map.value))
                }
            }
            params.contentType?.let { headers.add(Header("Content-Type", it)) }
            return headers
        }

        /**
         * Chooses multipart when files or byteParts exist, otherwise raw bodyBytes typed with
         * contentType, otherwise null; in the multipart case bodyBytes is ignored and formFields
         * become string parts.
         */
        fun buildBody(params: RequestParams2): TypedOutput? {
            val files = params.files

            if (params.byteParts != null || files != null) {
                val multipart = MultipartTypedOutput()

                // 注入FormFields
                params.formFields?.let {
                    for (entry in it) {
                        multipart.addPart(entry.key, TypedString(entry.value))
                    }
                }

                // 注入Files
                files?.let {
                    for (entry in it) {
                        // Each file part gets a null MIME type.
                        multipart.addPart(entry.key, TypedFile(null, entry.value))
                    }
                }

                // 注入bytes参数
                params.byteParts?.let {
                    for (entry in it) {
                        // Each byte part uses null as its MIME type, and the pair's first and
                        // second values fill the other constructor arguments.
                        multipart.addPart(entry.key, TypedByteArray(null, entry.value.first, entry.value.second))
                    }
                }
                return multipart
            } else {
                params.bodyBytes?.let {
                    return TypedByteArray(params.contentType, it)
                }
            }
            return null
        }

        /**
         * 自动关闭和释放Stream和Call对象
         */
        fun closeAndCancel(responseStream: InputStream?, responseCall: WeakReference<Call<*>>?) {
            try {
                responseStream?.close()
            } catch (e: Throwable) {
                // ignore
            }
            try {
                responseCall?.get()?.let {
                    if (!it.isCanceled) {
                        it.cancel()
                    }
                }
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

}
