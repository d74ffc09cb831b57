package com.ss.android.ugc.aweme.search

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The search module's service, as the feed reaches it. */
interface ISearchService {
    /** Remembers the feed item a search starts from (and where from), so the search can lead back to it. */
    fun recordCurrentFeed(aweme: Aweme?, enterFrom: String?)
}
