package com.ss.android.ugc.aweme.search

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.search.mob.ItemMobParam

/** The search module's service, as the feed reaches it. */
interface ISearchService {
    /** Remembers the feed item a search starts from (and where from), so the search can lead back to it. */
    fun recordCurrentFeed(aweme: Aweme?, enterFrom: String?)

    /** The search params of the result item on show ([SearchService.iCurrentItemMobParam]). */
    val iCurrentItemMobParam: ItemMobParam?
        get() = SearchService.iCurrentItemMobParam

    companion object {
        /** The search service: no search module runs here, so the default one, which records nothing. */
        @JvmStatic
        fun getOrDefault(): ISearchService = Default
    }

    /** The search service when no search module is loaded: it records nothing. */
    object Default : ISearchService {
        override fun recordCurrentFeed(aweme: Aweme?, enterFrom: String?) {
        }
    }
}
