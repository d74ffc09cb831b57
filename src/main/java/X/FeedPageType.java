package X;

/** The kind of feed page on screen, as the play counting reads it. */
public enum FeedPageType {
    NEARBY
}
