package com.ss.android.ugc.aweme.search.mob

/**
 * "trending_show": a list of suggested search words was shown. The anchor type goes under
 * "words_source", as the feed bottom bar logs the same event.
 */
open class TrendingShowMobEvent(eventName: String? = "trending_show") : BaseMobEvent<TrendingShowMobEvent>(eventName) {
    fun setWordsPosition(position: Int): TrendingShowMobEvent = appendParam("words_position", position)
    fun setAnchorType(anchorType: String?): TrendingShowMobEvent = appendParam("words_source", anchorType)
    fun setWordsListSessionId(id: String?): TrendingShowMobEvent = appendParam("words_list_session_id", id)
    fun setWordsListPosition(position: String?): TrendingShowMobEvent = appendParam("words_list_position", position)
    fun setWordsListHeaderSessionId(id: String?): TrendingShowMobEvent = appendParam("words_list_header_session_id", id)
}
