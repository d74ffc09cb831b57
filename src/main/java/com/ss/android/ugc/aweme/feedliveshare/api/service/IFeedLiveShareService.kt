package com.ss.android.ugc.aweme.feedliveshare.api.service

import android.content.Context

/** Watching the feed together in a live share room. */
interface IFeedLiveShareService {
    val feedShareRoomService: IFeedShareRoomService

    /** The share room of a page. */
    interface IFeedShareRoomService {
        /** Whether the page's feed is shared into a room now. */
        fun isFeedShareMode(context: Context?): Boolean
    }
}
