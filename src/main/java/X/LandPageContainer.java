package X;

/** The view container an ad landing page is shown in. */
public class LandPageContainer {
}
