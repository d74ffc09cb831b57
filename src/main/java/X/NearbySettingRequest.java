package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/**
 * One request for the nearby page's settings: the city code, whether a roam city is set (1 or 0),
 * its name and code, the city type (0 none, 2 roam city, 3 an L3 roam city) and the page type. What
 * the three flags mean shows in no file; they are kept as given.
 */
public class NearbySettingRequest {
    public final String cityCode;
    public final int roamCity;
    public final String roamCityName;
    public final String roamCityCode;
    public final int cityType;
    public final boolean flag1;
    public final NearbyPageType pageType;
    public final boolean flag2;
    public final boolean flag3;

    public NearbySettingRequest(String cityCode, int roamCity, String roamCityName, String roamCityCode, int cityType,
            boolean flag1, NearbyPageType pageType, boolean flag2, boolean flag3) {
        this.cityCode = cityCode;
        this.roamCity = roamCity;
        this.roamCityName = roamCityName;
        this.roamCityCode = roamCityCode;
        this.cityType = cityType;
        this.flag1 = flag1;
        this.pageType = pageType;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }
}
