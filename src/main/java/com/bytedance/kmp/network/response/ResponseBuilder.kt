/*
 * Copies every field of a Response into a var, so interceptors can change any of them; state takes
 * the value held in the response's state rather than the holder itself.
 */
package com.bytedance.kmp.network.response

import X.HttpProtocol
import X.ResponseTiming
import com.bytedance.kmp.network.Header
import com.bytedance.kmp.network.NetError
import com.bytedance.kmp.network.requet.Request

/** A changeable copy of a response, handed along the response interceptors. */
class ResponseBuilder(response: Response) {
    var request: Request? = response.request
    var protocol: HttpProtocol? = response.protocol
    var statusMessage: String = response.statusMessage
    var code: Int = response.code
    var headers: List<Header> = response.headers
    var body: ResponseBody? = response.body
    var error: NetError? = response.error
    var state: ResponseTiming? = response.state.value
}
