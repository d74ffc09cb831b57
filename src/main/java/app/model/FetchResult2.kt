/*
 * A finished message fetch, by HTTP or WebSocket: the decoded response, its items and where it
 * came from; the request kinds tag the results that reach MessageProvider.handleResult.
 */
package app.model

import X.MessageResponse
import com.ss.ugc.live.sdk.message.data.PayloadItem
import com.ss.ugc.live.sdk.msg.config.NetworkConfig
import com.ss.ugc.live.sdk.msg.network.HttpResponse

/** The result that reaches MessageProvider.handleResult: the SDK's provider result. */
typealias ResultEvent = X.ProviderResult

class FetchResult2(
        val request: FetchRequest,
        val response: MessageResponse,
        val items: List<MessageItem>,
        val fromWs: Boolean,
        val httpResponse: HttpResponse? = null,
        val payloadItem: PayloadItem? = null) {

    fun nextCursor(): String? = response.cursor

    fun internalExt(): String? = response.internal_ext
}

open class FetchRequest {
    var sendTime = 0L

    /** The parameters of an ack: the room's query parameters and when it was sent. */
    fun buildAckParams(config: NetworkConfig): Map<String, String> {
        val params = HashMap(config.networkQueryParams)
        params["send_time"] = sendTime.toString()
        return params
    }
}

/** The first HTTP fetch, which decides between polling and WebSocket. */
class HttpFetchRequest : FetchRequest()

/** A polling HTTP fetch. */
class ApiRequest : FetchRequest()

/** A payload received over the WebSocket. */
class WsPayloadRequest : FetchRequest()
