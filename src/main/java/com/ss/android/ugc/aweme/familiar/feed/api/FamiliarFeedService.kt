package com.ss.android.ugc.aweme.familiar.feed.api

/** The familiar (friends) feed's services that other feeds reach: its story and mix services. */
object FamiliarFeedService {
    private val storyService = FamiliarStoryService()

    /** The mix service: prepare marks it ready; it holds no mixes of its own in this app. */
    private val feedMixService = object : IFeedMixService {
        @Volatile
        var prepared = false

        override fun prepare() {
            prepared = true
        }
    }

    @JvmStatic
    fun getFeedMixService(): IFeedMixService = feedMixService

    @JvmStatic
    fun getFamiliarStoryService(): FamiliarStoryService = storyService
}
