package com.ss.ugc.live.sdk.msg.network

import X.RequestTimer

/** A form POST to the message server: URL, query parameters, form fields and their mime type. */
class HttpRequest private constructor(
    val url: String,
    val queryParams: Map<String, String>,
    val fieldMap: Map<String, String>,
    val mimeType: String?
) {
    /** When and for which call the request was sent. */
    var requestTimer: RequestTimer? = null

    class Builder {
        private var url: String? = null
        private val query = HashMap<String, String>()
        private val fields = HashMap<String, String>()
        private var mimeType: String? = null

        fun url(url: String) = apply { this.url = url }
        fun query(params: Map<String, String>) = apply { query.putAll(params) }
        fun fieldMap(params: Map<String, String>) = apply { fields.putAll(params) }
        fun mimeType(type: String) = apply { mimeType = type }

        fun build(): HttpRequest =
            HttpRequest(requireNotNull(url) { "url" }, HashMap(query), HashMap(fields), mimeType)
    }
}
