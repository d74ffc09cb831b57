/*
 * Adapts Retrofit-style requests to the host network interface. Each newSsCall returns a call
 * object that, on execute, copies the request headers and sends the request to the matching
 * IHostNetwork method: GET, ordinary POST or multipart upload. It then wraps the host's
 * HttpResponse back into a Retrofit Response. The host call is kept in the call object's field so
 * cancel can reach it, so cancel only has an effect once execute has created it. The whole request
 * body and the whole response body are held in memory.
 */
package com.bytedance.android.gamecp.base.network

import X.LogTagHolder
import android.text.TextUtils
import com.bytedance.android.gamecp.base.log.GameCPLogger
import com.bytedance.android.gamecp.host_api.model.network.HttpResponse
import com.bytedance.android.gamecp.host_api.model.network.NameValuePair
import com.bytedance.android.gamecp.host_api.platform.IHostNetwork
import com.bytedance.android.gamecp.host_api.platform.depend.GamecpCall
import com.bytedance.retrofit2.client.Client
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.client.Request
import com.bytedance.retrofit2.client.Response
import com.bytedance.retrofit2.client.SsCall
import com.bytedance.retrofit2.mime.MultipartTypedOutput
import com.bytedance.retrofit2.mime.TypedByteArray
import com.bytedance.retrofit2.mime.TypedInput
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class DefaultRetrofitClient(private val config: LogTagHolder, private val preload: Boolean?, private val network: IHostNetwork) : Client {

    override fun newSsCall(request: Request): SsCall {
        val ssCall: SsCall = object : SsCall {

            // Assigned by execute and null until then, so calling cancel before execute does
            // nothing.
            private var call: GamecpCall<HttpResponse>? = null

            override fun getRequest(): Request {
                return request;
            }

            override fun cancel() {
                if (call != null) {
                    // Only IOException is caught here; any other throwable from the host's cancel
                    // reaches the caller.
                    try {
                        call!!.cancel()
                    } catch (e: IOException) {
                        // failures while cancelling are ignored
                    }
                }
            }


            override fun execute(): Response? {
                val method = request.method

                // Any other method, such as PUT, DELETE or HEAD, is logged and yields a null
                // Response rather than an exception.
                if ("GET" != method && "POST" != method) {
                    GameCPLogger.e(config.tag, "REQUEST NOT GET OR POST")
                    return null
                }

                val headerList = ArrayList<NameValuePair>()
                request.headers?.onEach {
                    headerList.add(NameValuePair(it.name, it.value))
                }


                // Only an explicit true adds the marker header; null and false behave alike.
                if (preload == true) {
                    headerList.add(NameValuePair("game-preload", "1"))
                }

                if (TextUtils.equals("GET", method)) {
                    call = network.get(request.url, headerList)
                } else {
                    // A null body leaves this stream empty, so the post sends a zero-length byte
                    // array.
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    if (request.body != null) {
                        request.body.writeTo(byteArrayOutputStream)
                    }

                    // Multipart bodies go to uploadFile, which also receives the request's max
                    // length, the body's declared length and its md5Stub.
                    if (request.body is MultipartTypedOutput) {
                        call = network.uploadFile(
                            request.maxLength,
                            request.url,
                            headerList,
                            request.body.mimeType(),
                            byteArrayOutputStream.toByteArray(),
                            request.body.length(),
                            request.body.md5Stub()
                        )
                    } else {
                        call = network.post(request.url, headerList, request.body?.mimeType(), byteArrayOutputStream.toByteArray())
                    }
                }

                // call is assigned on every branch above, so the !! cannot fail here; the cast
                // throws if the host returns a different type.
                val response = call!!.execute() as HttpResponse

                // No response headers are copied, so the Response always gets this empty list.
                var headers = ArrayList<Header>();
                // Both forms wrap the already-buffered body; the streaming form opens a fresh
                // stream over it on each in() call.
                var typedInput = if (request.isResponseStreaming) {
                    object : TypedInput {
                        override fun `in`(): InputStream {
                            return ByteArrayInputStream(response.body)
                        }

                        override fun length(): Long {
                            return response.body.size.toLong()
                        }

                        override fun mimeType(): String {
                            return response.mimeType
                        }
                    }
                } else {
                    TypedByteArray(response.mimeType, response.body)
                }

                return Response(response.url, response.statusCode, response.reason, headers, typedInput);
            }

            // Throttling is not supported, and false reports that it was not applied.
            override fun setThrottleNetSpeed(throttleNetSpeed: Long): Boolean {
                return false;
            }
        }

        return ssCall;
    }

}
