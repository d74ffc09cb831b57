/*
 * Holds a co-creator entry status code, 0 by default, and an optional reason text.
 */
package com.ss.android.ugc.aweme.services.cocreator

data class FeedCoCreatorInfo(
    val entryStatus: Int = 0,
    val withoutPermissionReason: String? = null
)
