package X

import com.bytedance.kmp.network.requet.Request

/** Copies a network request so its URL and headers can be changed, then builds the new request. */
class RequestBuilder(request: Request) {
    private val source = request
    var url: String = request.url
    var headers: Map<String, String> = request.headers

    fun build(): Request =
        Request(url, source.method, headers.toMap(), source.body, source.reqContext)
}
