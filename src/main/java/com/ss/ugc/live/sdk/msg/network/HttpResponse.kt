package com.ss.ugc.live.sdk.msg.network

/** A finished HTTP response: status code, reason and body bytes. */
class HttpResponse(val code: Int, val msg: String?, val data: ByteArray?) {

    /** The response headers, when the client kept them. */
    var headers: List<HttpHeader>? = null

    class Builder {
        private var code = 0
        private var msg: String? = null
        private var data: ByteArray? = null

        fun code(code: Int) = apply { this.code = code }
        fun msg(msg: String?) = apply { this.msg = msg }
        fun data(data: ByteArray?) = apply { this.data = data }
        fun build() = HttpResponse(code, msg, data)
    }
}
