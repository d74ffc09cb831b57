package com.ss.android.ugc.aweme.search.api.spv.model

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.ugc.aweme.PhotoModel

/**
 * Only aweme is fixed at construction; the other fields are set afterwards and may stay null.
 */
class SlidesPhotosModel(
    val aweme: Aweme? = null,
) {
    var searchParams: HashMap<String, String>? = null
    /** The photos of this slide page, in order. */
    var photos: List<PhotoModel> = emptyList()
    var reset: Boolean = true
    var pageType: Int? = null
    var previousPage: String? = null

    /** The params that the slide events of this page carry: its search params. */
    fun eventParams(): HashMap<String, String>? = searchParams
}
