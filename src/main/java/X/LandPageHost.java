package X;

/** The host activity side of an ad landing page. */
public class LandPageHost {
}
