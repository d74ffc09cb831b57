package com.ss.android.ugc.aweme.search.mob

/**
 * A search event for AppLog, built by chained calls that return the event's own type: its name and
 * its params, sent by post(). A null value leaves its param out. An event whose name the app does not
 * show (a null name) is built but not sent.
 */
open class BaseMobEvent<T : BaseMobEvent<T>>(val eventName: String?) {
    val params: MutableMap<String, String> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    private fun self(): T = this as T

    fun appendParam(key: String, value: Any?): T {
        if (value != null) params[key] = value.toString()
        return self()
    }

    /** Adds every pair of the map; a null map adds nothing. */
    fun appendExtraParams(map: Map<String, *>?): T {
        map?.forEach { (key, value) -> appendParam(key, value) }
        return self()
    }

    /** Adds the page-tracking (BTM) params of the position the event is reported at. */
    fun setReportParams(reportParams: Map<String, Any?>?): T = appendExtraParams(reportParams)

    /**
     * The params that every search event carries. AppLog adds the app's common params to each event
     * itself, so nothing is added here.
     */
    open fun appendCommonParams(): T = self()

    fun setAuthorId(authorId: String?): T = appendParam("author_id", authorId)

    fun setGroupId(groupId: String?): T = appendParam("group_id", groupId)

    fun enterFrom(enterFrom: String?): T = appendParam("enter_from", enterFrom)

    fun setEnterFrom(enterFrom: String?): T = enterFrom(enterFrom)

    /**
     * The BTM position (page spm, as "c0.d0") that the fragment reports the event at. The page-tracking
     * SDK that turns it into params is not in this build, so it is only kept.
     */
    var btmPosition: String? = null
        private set

    fun fromGroupId(fragment: androidx.fragment.app.Fragment?, position: String?): T {
        btmPosition = position
        return self()
    }

    fun requestId(requestId: String?): T = appendParam("request_id", requestId)

    fun searchId(searchId: String?): T = appendParam("search_id", searchId)

    fun searchResultId(searchResultId: String?): T = appendParam("search_result_id", searchResultId)

    fun groupId(groupId: String?): T = setGroupId(groupId)

    /** The suggested word the event is about. */
    fun words(words: String?): T = appendParam("words_content", words)

    /** The word's position in its list. */
    fun pageId(position: Int): T = appendParam("words_position", position)

    /** Where the words list was shown. */
    fun pageToken(source: String?): T = appendParam("words_source", source)

    /** How long, in milliseconds, the page was on show. */
    fun enterMillis(millis: Long): T = appendParam("duration", millis)

    open fun post() {
        val name = eventName ?: return
        com.ss.android.ugc.aweme.common.MobClickHelper.onEventV3(name, LinkedHashMap(params))
    }
}
