package X;

/** One visit of an ad landing page. */
public class LandPageSession {
}
