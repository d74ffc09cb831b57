package X;

/** Hears what happens on an ad landing page. */
public class LandPageCallback {
}
