package com.ss.android.ugc.aweme.feed

import android.content.Context
import android.os.Bundle
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.profile.model.User

/** Opens a live room from a feed item: the anchor's room through the live module, entered from the item's event type. */
object FeedLiveServiceUtils {
    /** Enters user's room (its roomId) with the item's extras; false where the room has no id or the live module can't open it. */
    @JvmStatic
    fun startLiveRoom(context: Context, aweme: Aweme?, user: User, eventType: String, extras: Bundle): Boolean {
        if (user.roomId <= 0L) return false
        extras.putString("enter_from_merge", eventType)
        extras.putString("anchor_id", user.uid)
        aweme?.aid?.let { extras.putString("enter_aweme_id", it) }
        return LiveOuterService.getInstance().enterSimpleLive(context, user.roomId, null, extras)
    }
}
