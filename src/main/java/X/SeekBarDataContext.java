package X;

/** The data side of the pro seek bar's context: whether the bar is blocked from acting on input, and the media bound to it. */
public interface SeekBarDataContext {
    boolean isBlocked();

    /** The media bound to the bar, or null before any is. */
    MediaData getData();

    default boolean hasData() {
        return getData() != null;
    }

    /** Whether the bar has its media to act on. */
    default boolean isReady() {
        return hasData();
    }

    default boolean isDataReady() {
        return hasData();
    }

    /** Whether the media's frames (its thumbnails) are ready to show; false unless the bar says so. */
    default boolean isFrameReady() {
        return false;
    }

    /** Whether the media is playing; false unless the bar says so. */
    default boolean isPlaying() {
        return false;
    }

    /** The bottom margin, in pixels, of the layers above the bar. */
    default int getBottomMargin() {
        return 0;
    }
}
