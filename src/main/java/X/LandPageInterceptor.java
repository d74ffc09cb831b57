package X;

/** Decides whether an ad landing page's load is taken over. */
public class LandPageInterceptor {
}
