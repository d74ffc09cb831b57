/*
 * Decodes a top-messages HTTP response with the base call's decode and wraps the result in a
 * TopResponse, whose messages read straight from the decoded response.
 */
package X

import com.ss.ugc.live.sdk.msg.network.HttpResponse
import com.ss.ugc.live.sdk.msg.network.IHttpClient
import com.ss.ugc.live.sdk.msg.network.IMessageDecoder

/** The top-messages request; with [resetDecoder] the decoder forgets earlier responses first. */
class TopRequestCall(
    tag: Any,
    httpClient: IHttpClient,
    messageDecoder: IMessageDecoder,
    private val resetDecoder: Boolean
) : MessageRequestCall(tag, httpClient, messageDecoder) {

    override fun parse(response: HttpResponse): Any {
        if (resetDecoder) messageDecoder.reset()
        return TopResponse(decode(response))
    }
}
