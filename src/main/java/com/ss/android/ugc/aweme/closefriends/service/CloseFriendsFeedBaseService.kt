package com.ss.android.ugc.aweme.closefriends.service

import com.ss.android.ugc.aweme.feed.model.Aweme

/** Close friends in the feed. */
object CloseFriendsFeedBaseService {
    val INSTANCE: CloseFriendsFeedBaseService
        get() = this

    /** Whether only close friends may see the item; the first commit gives no visibility status for it: no. */
    fun isCloseFriendVisible(aweme: Aweme?): Boolean = false
}
