package com.ss.ugc.live.sdk.message.data

/** The kinds of WebSocket payload: messages, or the server's order to reconnect. */
enum class PayloadItemType(private val type: String) {
    PAYLOAD_TYPE_MSG("msg"),
    PAYLOAD_TYPE_RECONNECT("reconnect");

    fun getType(): String = type
}
