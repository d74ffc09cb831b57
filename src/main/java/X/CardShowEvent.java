package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData;

/**
 * A nearby card's show result: the event name, the result (1 shown, 0 not), why not, the feed's
 * sync data and the card id. The last argument is the mask of the arguments its caller left to
 * their defaults (as Kotlin passes it); the values given are kept either way.
 */
public final class CardShowEvent {
    public final String eventName;
    public final int result;
    public final String reason;
    public final NearbySyncData syncData;
    public final Object extra;
    public final String cardId;
    public final Object params;

    public CardShowEvent(String eventName, int result, String reason, NearbySyncData syncData, Object extra,
                         String cardId, Object params, int defaultsMask) {
        this.eventName = eventName;
        this.result = result;
        this.reason = reason;
        this.syncData = syncData;
        this.extra = extra;
        this.cardId = cardId;
        this.params = params;
    }
}
