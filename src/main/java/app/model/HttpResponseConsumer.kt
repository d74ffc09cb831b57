/*
 * Adapts a network response into the callback's result type: accept treats the incoming object as
 * an SsResponse. On a successful raw response it copies status, reason, headers and body bytes
 * into an HttpResponse and delivers it as a success. On failure it logs the status with a log id
 * taken from the request info and delivers an HttpException carrying both, so the callback is
 * called once per accepted response.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedByteArray
import com.ss.ugc.live.sdk.msg.network.Header
import com.ss.ugc.live.sdk.msg.network.HttpCallback
import com.ss.ugc.live.sdk.msg.network.HttpException
import com.ss.ugc.live.sdk.msg.network.HttpResponse
import com.ss.ugc.live.sdk.msg.utils.Result

import io.reactivex.functions.Consumer

internal class HttpResponseConsumer(
    private val requestInfo: HttpRequestInfo,
    private val callback: HttpCallback
) : Consumer<Any?> {

    override fun accept(response: Any?) {
        val ssResponse = response as SsResponse<*>
        val raw = ssResponse.raw()

        val result = if (raw.isSuccessful) {
            val dataStream = (raw.body as TypedByteArray).bytes
            // A missing header list yields an empty header list rather than null.
            val respHeaders = (raw.headers ?: emptyList()).map {
                Header(it.name, it.value)
            }

            val httpResponse = HttpResponse.Builder().run {
                code(raw.status)
                msg(raw.reason)
                headers(respHeaders)
                data(dataStream)
                build()
            }

            Result.success(httpResponse)
        } else {

            val logId = requestInfo.getLogId(raw)

            NetworkLogger.log(
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append("http post response failed, code: ")
                        .append(raw.status)
                        .append(". logId: ")
                        .append(logId)
                )
            )

            Result.error(HttpException(raw.status, logId))
        }

        callback.onHttpResult(result)
    }
}
