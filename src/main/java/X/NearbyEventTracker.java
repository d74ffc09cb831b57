package X;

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
}
