package com.ss.ugc.live.sdk.message.interfaces

import X.HistoryError

/** Receives one page of a room's history messages, or why it could not be fetched. */
interface OnHistoryMessageListener {
    /** [hasMore] is true while older history remains to be fetched. */
    fun onFetchHistoryMessageSuccess(messages: List<Any>, hasMore: Boolean)
    fun onFetchHistoryMessageFailed(error: HistoryError)
}
