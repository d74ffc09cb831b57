package X

import com.ss.ugc.live.sdk.msg.network.HttpResponse
import com.ss.ugc.live.sdk.msg.network.IHttpClient
import com.ss.ugc.live.sdk.msg.network.IMessageDecoder

/** One kind of message request: posts through [httpClient] and decodes what comes back. */
abstract class MessageRequestCall(
    val tag: Any,
    val httpClient: IHttpClient,
    val messageDecoder: IMessageDecoder
) {
    /** Turns a successful response into the value the provider expects. */
    abstract fun parse(response: HttpResponse): Any

    /** Turns a failure into the error the provider expects. */
    open fun toError(error: Throwable): Throwable = error

    protected fun decode(response: HttpResponse): MessageResponse {
        val data = response.data ?: throw IllegalStateException("empty response, code ${response.code}")
        return messageDecoder.decode(data)
    }
}
