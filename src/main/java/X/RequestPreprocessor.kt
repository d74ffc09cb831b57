package X

import com.bytedance.kmp.network.requet.Request

/**
 * First step of a network request: header names are trimmed and blank ones dropped, and the URL is
 * trimmed; the request context stays the same.
 */
object RequestPreprocessor {
    fun preprocess(request: Request): Request {
        val headers = LinkedHashMap<String, String>()
        for ((name, value) in request.headers) {
            val key = name.trim()
            if (key.isNotEmpty()) {
                headers[key] = value
            }
        }
        return Request(request.url.trim(), request.method, headers, request.body, request.reqContext)
    }
}
