package X

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.utils.EventBusWrapper

/** Hands the nearby feed's card events to the app's event bus. */
object FeedEventDispatcher {
    @JvmStatic
    fun dispatch(event: FeedEvent) {
        EventBusWrapper.post(event)
    }

    /** A card went into the feed; nothing in the code says whom to tell, so it only leaves a log line. */
    @JvmStatic
    fun onCardInserted(card: NearbyLifeCardStruct?) {
        CrashlyticsWrapper.log(4, "FeedEventDispatcher", "card inserted ${card?.getCardId()}")
    }
}
