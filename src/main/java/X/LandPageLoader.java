package X;

/** Loads an ad landing page's content. */
public class LandPageLoader {
}
