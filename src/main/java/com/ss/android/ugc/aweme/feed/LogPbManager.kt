package com.ss.android.ugc.aweme.feed

import com.ss.android.ugc.aweme.feed.model.LogPbBean
import com.ss.android.ugc.aweme.utils.GsonUtil
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each list response's log_pb by its impression (request) id, so that events about an item
 * can report the log_pb of the request that brought it.
 */
class LogPbManager private constructor() {
    private val logPbs = ConcurrentHashMap<String, LogPbBean>()

    fun putAwemeLogPbData(imprId: String?, logPb: LogPbBean?) {
        if (imprId.isNullOrEmpty() || logPb == null) return
        logPbs[imprId] = logPb
    }

    fun getLogPbBean(imprId: String?): LogPbBean? = if (imprId.isNullOrEmpty()) null else logPbs[imprId]

    /** The stored log_pb of the request as JSON, or null when none is stored. */
    fun getAwemeLogPb(imprId: String?): String? = getLogPbBean(imprId)?.let { formatLogPb(it) }

    fun getLogPbString(imprId: String?): String? = getAwemeLogPb(imprId)

    /** The log_pb as the JSON that events carry. */
    fun formatLogPb(logPb: LogPbBean?): String = if (logPb == null) "" else GsonUtil.getGson().toJson(logPb)

    companion object {
        private val holder by lazy { LogPbManager() }

        @JvmStatic
        fun getInstance(): LogPbManager = holder
    }
}
