package X;

/** Reports an ad landing page's events. */
public class LandPageTracker {
}
