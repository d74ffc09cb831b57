package com.bytedance.ies.ugc.aweme.photos.service

import com.ss.android.ugc.aweme.feed.model.Aweme

/** The photo posts (items of several images) of the feed. */
object PhotosService {
    /** Whether the item shows as a photo post (in any photos scene). */
    @JvmOverloads
    fun isPhotoMode(aweme: Aweme?, photosScene: String? = null): Boolean = aweme?.isMultiImage() == true
}
