package X;

/** The parameters an ad landing page is opened with. */
public class LandPageParams {
}
