package com.ss.android.ugc.aweme.comment.api.bravo.config

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.profile.model.User

/**
 * Which item a comment panel or input is for: the comment service it belongs to ("0" for the
 * app's own items), the item's id, the page it was opened from, its author and the item.
 */
data class BravoConfig(
    val serviceId: String,
    val uniqueId: String,
    val enterFrom: String?,
    val itemAuthor: User?,
    val item: Aweme?,
)
