package X;

import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/**
 * Posted when a nearby page's city changes: the city, the two flags it is posted with (what they
 * mean shows in no file; they are kept as given) and the page.
 */
public class CityChangeEvent {
    public final NearbyCities.CityBean city;
    public final boolean flag1;
    public final NearbyPageType pageType;
    public final boolean flag2;

    public CityChangeEvent(NearbyCities.CityBean city, boolean flag1, NearbyPageType pageType, boolean flag2) {
        this.city = city;
        this.flag1 = flag1;
        this.pageType = pageType;
        this.flag2 = flag2;
    }
}
