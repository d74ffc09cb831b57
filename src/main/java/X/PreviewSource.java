package X;

/** Where a live preview was to be shown. */
public enum PreviewSource {
    NEARBY_FEED
}
