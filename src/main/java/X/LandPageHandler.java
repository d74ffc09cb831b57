package X;

/** Handles an ad landing page's events. */
public class LandPageHandler {
}
