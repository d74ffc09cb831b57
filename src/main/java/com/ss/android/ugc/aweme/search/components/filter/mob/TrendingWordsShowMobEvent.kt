package com.ss.android.ugc.aweme.search.components.filter.mob

import com.ss.android.ugc.aweme.search.mob.BaseSearchMobEvent

/**
 * "trending_words_show": a suggested search word was shown in a filter panel. Parameters whose key
 * the first commit does not show (word id, section, words, reference word) are kept out.
 */
class TrendingWordsShowMobEvent : BaseSearchMobEvent<TrendingWordsShowMobEvent>("trending_words_show") {
    fun setSearchId(searchId: String?): TrendingWordsShowMobEvent = setParam("search_id", searchId)
    fun setSearchKeyword(keyword: String?): TrendingWordsShowMobEvent = setParam("search_keyword", keyword)
    fun setWordSource(source: String?): TrendingWordsShowMobEvent = setParam("words_source", source)
    fun setWordName(name: String?): TrendingWordsShowMobEvent = setParam("words_content", name)
    fun setPositionText(position: String?): TrendingWordsShowMobEvent = setParam("words_position", position)
    fun setWordId(wordId: String?): TrendingWordsShowMobEvent = this
    fun setSection(section: String?): TrendingWordsShowMobEvent = this
    fun setWords(words: Any?): TrendingWordsShowMobEvent = this
    fun setRefWord(refWord: String?): TrendingWordsShowMobEvent = this
}
