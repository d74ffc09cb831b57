package com.ss.android.ugc.aweme.homepage.touch

import X.GrouponChannel
import X.GrouponRequest
import com.ss.android.ugc.aweme.framework.services.ServiceManager

/** The message-reach service: shows a groupon guide on a channel. reach() hands it to the registered service, if any. */
interface IMsgReachService {
    fun reach(channel: GrouponChannel, request: GrouponRequest)

    companion object {
        fun reach(channel: GrouponChannel, request: GrouponRequest) {
            ServiceManager.get().getService(IMsgReachService::class.java)?.reach(channel, request)
        }
    }
}
