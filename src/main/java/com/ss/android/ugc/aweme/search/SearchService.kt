package com.ss.android.ugc.aweme.search

import android.content.Context
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The search module's answers to other pages: whether a page was entered from search, and its options. */
object SearchService {
    private val SEARCH_ENTER_FROMS = setOf("general_search", "search_result", "search_sug", "search_video")

    /** The page was entered from search (its event type is one of search's pages). */
    @JvmStatic
    fun isEnterFromGeneralSearch(eventType: String?): Boolean = eventType != null && eventType in SEARCH_ENTER_FROMS

    /** A detail page opened from search shows live items inline. */
    @JvmStatic
    fun detailPageShowLive(eventType: String?): Boolean = isEnterFromGeneralSearch(eventType)

    /** The commodity-centre style applies to pages opened from search. */
    @JvmStatic
    fun commodityCenterStyle(eventType: String?): Boolean = isEnterFromGeneralSearch(eventType)

    /** The item may show the AI bot's summary: it has a description to summarise. */
    @JvmStatic
    fun aiBotAbstractOk(aweme: Aweme?): Boolean = !aweme?.desc.isNullOrBlank()

    /** Search result videos autoplay. */
    @JvmStatic
    fun enablePlay(context: Context?): Boolean = context != null

    @JvmStatic
    fun enableAddAnimationEndObserver(): Boolean = true

    /** The search params of the search result item on show; none until a search page sets them. */
    @JvmStatic
    var iCurrentItemMobParam: com.ss.android.ugc.aweme.search.mob.ItemMobParam? = null
}
