package com.ss.android.ugc.aweme.discover.mixfeed

import X.FeedbackInfo

/** One result of the mixed search feed, with the query it was found for and its feedback entrance. */
open class SearchMixFeed : FeedbackInfo() {
    var query: String? = null
}
