package com.ss.ugc.live.sdk.message.interfaces

/** Receives the public-screen top messages, or why they could not be fetched. */
interface OnTopMessageListener {
    fun onTopHistoryMessageSuccess(messages: List<Any>)
    fun onTopHistoryMessageFailed(error: Throwable)
}
