package X

import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * The danmaku "liked notification" of an item; the first commit shows no event, request or view it
 * makes, so it sends nothing.
 */
fun IDanmakuService.sendLikedNotification(aweme: Aweme?, liked: Boolean, key: String, eventType: String?, source: String) {
}
