package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Follows the detail feed's player: an item that starts playing in the frequently-visited unread
 * feed is watched, which the unread state machine tells its listeners.
 */
class FeedPlayerObserver {
    fun onPlay(aweme: Aweme) {
        val aid = aweme.aid ?: return
        HPFreqVisitedUnreadManager.stateMachine.onItemWatched(
            FeedType.FrequentVisitedUnreadFeed,
            VisitedItem(aid, aweme.authorUid)
        )
    }
}
