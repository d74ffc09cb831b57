package com.ss.android.ugc.aweme.feedliveshare.api.service

import android.content.Context

/** The feed share service (META-INF/services). The share room is not part of this app slice: no page is shared. */
class FeedLiveShareService : IFeedLiveShareService {
    override val feedShareRoomService: IFeedLiveShareService.IFeedShareRoomService =
        object : IFeedLiveShareService.IFeedShareRoomService {
            override fun isFeedShareMode(context: Context?): Boolean = false
        }
}
