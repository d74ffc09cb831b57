package X

import com.ss.ugc.live.sdk.msg.network.HttpRequest

/** Sends a message request through its call's HTTP client and routes the result to [callback]. */
open class MessageRequestExecutor {
    open fun execute(call: MessageRequestCall, request: HttpRequest, callback: ResultCallback) {
        call.httpClient.post(request, RequestCallback(call, callback))
    }
}
