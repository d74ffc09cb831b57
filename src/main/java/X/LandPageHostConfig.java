package X;

/** How a host activity shows an ad landing page. */
public class LandPageHostConfig {
}
