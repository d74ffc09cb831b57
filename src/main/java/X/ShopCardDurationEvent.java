package X;

import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.util.concurrent.Callable;

/**
 * How long a POI mall card stayed visible, in ms. The code names no event for it, so it sends
 * nothing and only leaves a log line.
 */
public final class ShopCardDurationEvent<T> implements Callable<T> {
    public final long duration;
    public final PoiMallCardStruct card;

    public ShopCardDurationEvent(long duration, PoiMallCardStruct card) {
        this.duration = duration;
        this.card = card;
    }

    @Override
    public T call() {
        CrashlyticsWrapper.log(4, "ShopCardDurationEvent", "visible " + duration + " ms, card " + (card == null ? null : card.getCardId()));
        return null;
    }
}
