package com.ss.ugc.live.sdk.msg.network

import X.MessageResponse

/** Decodes a message server response body (protobuf) into its messages and paging fields. */
interface IMessageDecoder {
    fun decode(data: ByteArray): MessageResponse

    /** Drops any state kept from earlier responses. */
    fun reset() {}
}
