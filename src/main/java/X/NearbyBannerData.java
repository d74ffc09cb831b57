package X;

/** The banner data of the nearby page's header. */
public class NearbyBannerData {
}
