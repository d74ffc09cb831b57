/*
 * Holds one received WebSocket frame's type, bytes, log id, sequence id and headers. Ids that are
 * not given default to 0, and headers to an empty list.
 */
package com.ss.ugc.live.sdk.message.data

import com.ss.ugc.live.sdk.msg.network.HttpHeader

/** One frame received over the message WebSocket. */
class PayloadItem(
        private val payloadType: String,
        private val payload: ByteArray,
        private val logId: Long = 0L,
        private val seqId: Long = 0L,
        private val headers: List<HttpHeader> = emptyList()) {
    fun getPayloadType(): String = payloadType
    /**
     * Returns the held array itself, not a copy.
     */
    fun getPayload(): ByteArray = payload
    fun getLogId(): Long = logId
    fun getSeqId(): Long = seqId
    fun getHeaders(): List<HttpHeader> = headers
}
