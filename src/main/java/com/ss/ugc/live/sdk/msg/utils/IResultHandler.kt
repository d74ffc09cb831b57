package com.ss.ugc.live.sdk.msg.utils

import X.ProviderResult

/** Takes the finished result of a message request that its ResultCallback hands on. */
interface IResultHandler {
    fun handleResult(r: ProviderResult)
}
