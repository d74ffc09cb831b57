/*
 * The running state that a MessageProvider shares with its room: the consumer of decoded items,
 * the API settings, the history token and whether older messages remain.
 */
package app.model

import X.MessageHost
import android.util.Log
import org.json.JSONObject

open class MessageContext(val consumer: MessageConsumer, val apiConfig: MessageApiConfig) : MessageHost() {
    /** The cursor that the next history request starts from. */
    @Volatile
    var token: String = "0"

    @Volatile
    var hasMore: Boolean = true

    /** Reports one monitor event with its category, metrics and extra fields. */
    open fun monitor(name: String, category: JSONObject, metrics: JSONObject, extra: JSONObject) {
        Log.i("LiveMessageMonitor", "$name category=$category metrics=$metrics extra=$extra")
    }
}

/** Takes the decoded message items, in order. */
interface MessageConsumer {
    fun consume(items: List<MessageItem>)
}

/** The room's message API settings. */
interface MessageApiConfig {
    /** True when the room's own API supplies the history cursor, so WebSocket cursors are not kept. */
    fun useSelfApiCompletely(): Boolean
}

/** One decoded message. */
interface MessageItem {
    fun getMessageId(): Long

    /** True when the server asks for an ack of this message. */
    fun needMonitor(): Boolean
}

/** Where a MessageProvider reports its activity time and current fetch interval. */
interface MessageSource {
    fun lastActiveTimestamp(): Long

    fun currentFetchInterval(): Long
}

/** A plugin that the PluginMessageDecoder runs over each decoded response. */
interface MessageDecoderPlugin {
    fun onDecoded(response: X.MessageResponse): X.MessageResponse
}

internal fun MutableMap<String, String>.putParam(key: String, value: String?) {
    if (!value.isNullOrEmpty()) {
        put(key, value)
    }
}
