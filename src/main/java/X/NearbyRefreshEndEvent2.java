package X;

/** Posted when a refresh of the nearby staggered feed has ended. */
public class NearbyRefreshEndEvent2 {
}
