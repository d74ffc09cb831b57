package com.ss.android.ugc.aweme.search.mob

/**
 * A suggested-words event of the related search bar ("trending_words_show", "trending_words_click"):
 * which words list was shown, where and in which session. The anchor type goes under "words_source".
 */
open class TrendingWordsMobEvent(eventName: String?) : BaseMobEvent<TrendingWordsMobEvent>(eventName) {
    fun setAnchorType(anchorType: String?): TrendingWordsMobEvent = appendParam("words_source", anchorType)
    fun setAwemeSessionId(id: String?): TrendingWordsMobEvent = appendParam("aweme_session_id", id)
    fun setWordsSessionId(id: String?): TrendingWordsMobEvent = appendParam("words_session_id", id)
    fun setWordsListSessionId(id: String?): TrendingWordsMobEvent = appendParam("words_list_session_id", id)
    fun setWordsListPosition(position: String?): TrendingWordsMobEvent = appendParam("words_list_position", position)
    fun setWordsListHeaderSessionId(id: String?): TrendingWordsMobEvent = appendParam("words_list_header_session_id", id)
    fun setWordsCount(count: Int?): TrendingWordsMobEvent = appendParam("words_num", count)
    fun setSlideModel(model: String?): TrendingWordsMobEvent = appendParam("slide_model", model)
    fun setWordsListSelectedPosition(position: String?): TrendingWordsMobEvent = appendParam("words_list_selected_position", position)
}
