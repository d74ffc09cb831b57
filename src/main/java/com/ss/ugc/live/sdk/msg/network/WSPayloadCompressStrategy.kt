package com.ss.ugc.live.sdk.msg.network

/** How WebSocket payloads are compressed; its parameters go with the connection. */
interface WSPayloadCompressStrategy {
    fun getCompressParams(): Map<String, String>
}

/** Payloads compressed with gzip. */
class GzipWSPayloadCompressStrategy : WSPayloadCompressStrategy {
    override fun getCompressParams(): Map<String, String> = mapOf("compress" to "gzip")
}
