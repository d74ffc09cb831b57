package com.ss.android.ugc.aweme.search.visualsearch.model

/** Where a visual (picture) search was started from, and the ids it is reported under. */
class VisualSearchParams(
    var enterFrom: String? = null,
    var requestId: String? = null,
    var groupId: String? = null,
    var searchId: String? = null,
    var searchResultId: String? = null,
)
