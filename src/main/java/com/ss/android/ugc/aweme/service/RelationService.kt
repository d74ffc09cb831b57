package com.ss.android.ugc.aweme.service

/** The relation (friends) module. */
object RelationService {
    val INSTANCE: RelationService
        get() = this

    /** The friends feed's part of it. */
    interface FeedService {
        /** The user acted on an item positively (shared, liked ...); the friends feed may rank by it. */
        fun notifyFamiliarPositiveAction(aid: String?, action: String)
    }

    /** The friends feed is not part of this app slice: the actions are not kept. */
    private val feedService = object : FeedService {
        override fun notifyFamiliarPositiveAction(aid: String?, action: String) {}
    }

    fun feedService(): FeedService = feedService
}
