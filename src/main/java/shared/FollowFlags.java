package shared;

/** How the landing page's follow bridge sends its request: with the page's raw params, or as a built request (the default). */
public final class FollowFlags {
    public static boolean useParamsRequest = false;

    private FollowFlags() {
    }
}
