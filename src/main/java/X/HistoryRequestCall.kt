package X

import com.ss.ugc.live.sdk.message.interfaces.OnHistoryMessageListener
import com.ss.ugc.live.sdk.msg.network.HttpResponse
import com.ss.ugc.live.sdk.msg.network.IHttpClient
import com.ss.ugc.live.sdk.msg.network.IMessageDecoder

/** The history-messages request: a page decodes into a HistoryResponse, a failure into a HistoryError. */
class HistoryRequestCall(
    tag: Any,
    httpClient: IHttpClient,
    messageDecoder: IMessageDecoder,
    val listener: OnHistoryMessageListener
) : MessageRequestCall(tag, httpClient, messageDecoder) {

    override fun parse(response: HttpResponse): Any = HistoryResponse(decode(response), listener)

    override fun toError(error: Throwable): Throwable = error as? HistoryError ?: HistoryError(listener, error)
}
