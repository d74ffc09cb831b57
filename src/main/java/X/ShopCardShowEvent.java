package X;

import com.ss.android.ugc.aweme.feed.model.poi.MallShopPoiStruct;
import com.ss.android.ugc.aweme.feed.model.poi.PoiMallCardStruct;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.util.concurrent.Callable;

/**
 * The show of one shop of a POI mall card, at its index. The code names no event for it, so it
 * sends nothing and only leaves a log line.
 */
public final class ShopCardShowEvent<T> implements Callable<T> {
    public final int index;
    public final MallShopPoiStruct shop;
    public final PoiMallCardStruct card;
    public final SimplePoiInfoStruct poiInfo;

    public ShopCardShowEvent(int index, MallShopPoiStruct shop, PoiMallCardStruct card, SimplePoiInfoStruct poiInfo) {
        this.index = index;
        this.shop = shop;
        this.card = card;
        this.poiInfo = poiInfo;
    }

    @Override
    public T call() {
        CrashlyticsWrapper.log(4, "ShopCardShowEvent", "shop " + index + " of card " + (card == null ? null : card.getCardId()));
        return null;
    }
}
