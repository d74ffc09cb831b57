package X;

/** An activity that hosts a nearby page of its own, and says whether that page is on show. */
public interface NearbyPageMarker {
    boolean isNearbyVisible();
}
