package com.ss.ugc.live.sdk.msg.network

/** Posts a request and answers its callback with a Result holding an HttpResponse or the error. */
interface IHttpClient {
    fun post(request: HttpRequest, callback: HttpCallback)
}
