package com.ss.android.ugc.aweme.search.api.spv.model

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Only aweme is fixed at construction; the other fields are set afterwards and may stay null.
 */
class SlidesPhotosModel(
    val aweme: Aweme? = null,
) {
    var searchParams: HashMap<String, String>? = null
    var reset: Boolean = true
    var pageType: Int? = null
    var previousPage: String? = null
}
