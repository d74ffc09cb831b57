package X;

/** Checks around the feed's play calls. */
public final class FeedPlayCheckUtils {
    /** While set, a feed item's resume does not ask the feed to resume its play. */
    public static volatile boolean resumeBlocked;

    private FeedPlayCheckUtils() {
    }

    public static boolean isResumeBlocked() {
        return resumeBlocked;
    }
}
