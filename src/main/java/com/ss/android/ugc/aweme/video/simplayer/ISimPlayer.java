package com.ss.android.ugc.aweme.video.simplayer;

/** A player as the feed's playback code sees it. */
public interface ISimPlayer {
    /** What the player knows about the video being played. */
    interface IVideoInfoProvider {
        /** The speed chosen for playback (1 = normal). */
        float getSpeed();

        /** The speed playback runs at now. */
        float getPlaybackSpeed();

        /** Position in ms of the video being played. */
        default long getCurrentPosition() {
            return 0L;
        }

        /** Length in ms of the video being played. */
        default long getDuration() {
            return 0L;
        }

        /** Position in ms within the given source, for a video with mid-roll ads spliced in; the plain position where none are. */
        default long getRealPosition(String sourceId) {
            return getCurrentPosition();
        }
    }

    IVideoInfoProvider getVideoInfoProvider();

    boolean isPlaying();

    /** Position in ms. */
    long getCurrentPosition();

    /** Length in ms. */
    long getDuration();
}
