package X;

/** The home feed tab that a main-tab view is entered from; NONE when it is no feed tab. */
public enum FeedTabType {
    NONE
}
