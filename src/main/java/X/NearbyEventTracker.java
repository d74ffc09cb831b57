package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import java.util.Map;

/**
 * Events of the nearby tab. The event that a tap on the city label reports is named in no file, so
 * logSelectCityClick sends nothing.
 */
public final class NearbyEventTracker {
    private NearbyEventTracker() {
    }

    public static void logSelectCityClick(Map<String, String> logParams) {
    }

    /** Adds the nearby page's type to a monitor event, as its page_type param. */
    public static void appendPageType(MonitorEvent event, NearbyPageType pageType) {
        event.addParam("page_type", pageType.name(), EventCategory.CATEGORY);
    }
}
