package X;

/** Whether one feed-tab guide (bubble or dialog) is to be shown, and its text. */
public final class FeedTabGuideState {
    public final boolean show;
    public final String text;

    public FeedTabGuideState(boolean show, String text) {
        this.show = show;
        this.text = text;
    }
}
