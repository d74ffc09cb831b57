package X;

/** Flags of the nearby tab; no experiment serves them, so each is off. */
public final class NearbyFeatureFlags {
    /** The city label always shows the default text instead of the city's name. */
    public static boolean forceDefaultLabel;

    private NearbyFeatureFlags() {
    }
}
