package X;

import com.ss.android.ugc.aweme.feed.model.NearbyCities;

/** Posted when the nearby feed's city is known or changes, so the city label can show its name. */
public class CityNameEvent {
    public final NearbyCities.CityBean city;

    public CityNameEvent(NearbyCities.CityBean city) {
        this.city = city;
    }
}
