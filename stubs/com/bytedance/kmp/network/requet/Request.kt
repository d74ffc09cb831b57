// Stand-in for the cross-platform network SDK's request: a URL, its headers and the per-request
// context that the network manager fills in (id, protocol, host override, response interceptors).
package com.bytedance.kmp.network.requet

import X.HttpProtocol
import com.bytedance.kmp.network.response.ResponseBuilder

class Request(
    var url: String,
    var method: String = "GET",
    var headers: Map<String, String> = emptyMap(),
    var body: ByteArray? = null,
    var reqContext: ReqContext = ReqContext(),
)

/** Per-request settings: a host that replaces the URL's scheme/host part when set. */
class ReqContext(
    var requestId: Int = 0,
    var protocol: HttpProtocol = HttpProtocol.UNKNOWN,
    var host: String = "",
    var responseInterceptorList: List<ResponseInterceptor>? = null,
)

fun interface ResponseInterceptor {
    suspend fun intercept(builder: ResponseBuilder): ResponseBuilder
}
