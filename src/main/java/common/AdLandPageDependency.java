package common;

/** What the ad landing page takes from the host app. */
public class AdLandPageDependency {
}
