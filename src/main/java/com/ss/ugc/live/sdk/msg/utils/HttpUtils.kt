package com.ss.ugc.live.sdk.msg.utils

import X.MessageResponse
import com.ss.ugc.live.sdk.msg.network.HttpHeader
import com.ss.ugc.live.sdk.msg.network.HttpResponse

/** Reads log ids, server times and message counts for the message logs. */
object HttpUtils {
    /** The response's log id header, or "" without one. */
    @JvmStatic
    fun logId(response: HttpResponse?): String =
            response?.headers?.find { "x-tt-logid".equals(it.key, true) }?.value ?: ""

    /** How many messages the response carries. */
    @JvmStatic
    fun messageCount(response: MessageResponse?): String = (response?.messages?.size ?: 0).toString()

    /** The server time of the "server-time" header, or null when missing or not a number. */
    @JvmStatic
    fun retrieveNow(headers: List<HttpHeader>?): Long? =
            headers?.find { "server-time".equals(it.key, true) }?.value?.toLongOrNull()
}
