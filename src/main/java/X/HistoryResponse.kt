package X

import com.ss.ugc.live.sdk.message.interfaces.OnHistoryMessageListener

/** One decoded page of history, with the listener that asked for it. */
class HistoryResponse(val response: MessageResponse, val listener: OnHistoryMessageListener) {
    val messages: List<Any> get() = response.messages
    val nextCursor: String? get() = response.cursor
    val nextInternalExt: String? get() = response.internal_ext
}
