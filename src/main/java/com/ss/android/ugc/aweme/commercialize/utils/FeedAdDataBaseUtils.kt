package com.ss.android.ugc.aweme.commercialize.utils

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.search.SearchService

/** What a feed item's ad data says about it on a page. */
object FeedAdDataBaseUtils {
    /** The item's anchor is an ad's: the item is an ad and has an anchor. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isAdAnchor(aweme: Aweme?, enterFrom: String?): Boolean = aweme?.ad == true && aweme.commonAnchor != null

    /** The page is one of search's ([SearchService.isEnterFromGeneralSearch]). */
    @JvmStatic
    fun isSearchPage(enterFrom: String?): Boolean = SearchService.isEnterFromGeneralSearch(enterFrom)
}
