package X;

/** A panel shown in a nearby page, as the page's entry lists them. */
public interface NearbyPanel {
}
