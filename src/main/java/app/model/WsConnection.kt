/*
 * The WebSocket link that a MessageProvider drives: connect, disconnect, state and sending payloads
 * such as acks.
 */
package app.model

internal interface WsConnection {
    fun isWSConnected(): Boolean

    fun isHeartbeatAlive(): Boolean

    fun connect(url: String, params: Map<String, String>, callback: WsCallback, privateProtocolUrl: String?)

    fun disconnect(reason: String)

    fun sendPayload(payloadType: String, payload: ByteArray, params: Map<String, String>, logId: Long, seqId: Long)
}

/** Hands WebSocket results on to its provider. */
internal class WsCallback(val provider: MessageProvider)

/** Hands connection results on to its provider. */
internal class ConnectionListener(val provider: MessageProvider)
