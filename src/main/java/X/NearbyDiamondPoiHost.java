package X;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.DiamondPoiMessageStruct;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbySyncData;

/** What hosts the nearby diamond POI card: it is told each change of the card's state. */
public interface NearbyDiamondPoiHost {
    void handleStateChange(int state, DiamondPoiMessageStruct message, NearbySyncData syncData);
}
