package X;

import common.ThumbnailApi;

/** The player that the pro seek bar drives: its state, seeks (in percent of the media) and thumbnails. */
public interface VideoPlayer {
    boolean isPlaying();

    /** The media's length in milliseconds. */
    long getDuration();

    void pause();

    void resume();

    /** Seeks to the percent (0..100) of the media. */
    void seek(float percent);

    void addListener(PlayerListener listener);

    void removeListener(PlayerListener listener);

    /** The player's thumbnail loader, or null where it loads none. */
    ThumbnailApi getThumbnailApi();
}
