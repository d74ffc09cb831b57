package com.ss.android.ugc.aweme.familiar.feed.api

/** The familiar (friends) feed's services that other feeds reach: its story service. */
object FamiliarFeedService {
    private val storyService = FamiliarStoryService()

    @JvmStatic
    fun getFamiliarStoryService(): FamiliarStoryService = storyService
}
