package com.ss.android.ugc.aweme.service

import androidx.fragment.app.FragmentActivity

/**
 * The follow feed as other pages ask it. The follow tab's skylight (the row of followed users'
 * live rooms and stories) is not part of this app, so it never shows.
 */
object FollowFeedService {
    @JvmStatic
    fun isFollowSkylightShowing(activity: FragmentActivity): Boolean = false
}
