package com.ss.ugc.live.sdk.msg.network

import com.ss.ugc.live.sdk.msg.utils.Result

/** Receives the outcome of one HTTP request: Result.Success(HttpResponse) or Result.Failure. */
interface HttpCallback {
    fun onHttpResult(result: Result)
}
