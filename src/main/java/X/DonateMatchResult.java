package X;

/**
 * The charity activity that a published item was matched to (the welfare dialog after publishing
 * shows it).
 */
public final class DonateMatchResult {
    public String activityId;
    public String title;
}
