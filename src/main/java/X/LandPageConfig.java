package X;

/** The settings of the ad landing page. */
public class LandPageConfig {
}
