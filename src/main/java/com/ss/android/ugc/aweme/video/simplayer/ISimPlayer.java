package com.ss.android.ugc.aweme.video.simplayer;

/** A player as the feed's playback code sees it. */
public interface ISimPlayer {
    /** What the player knows about the video being played. */
    interface IVideoInfoProvider {
        /** The speed chosen for playback (1 = normal). */
        float getSpeed();

        /** The speed playback runs at now. */
        float getPlaybackSpeed();
    }

    IVideoInfoProvider getVideoInfoProvider();

    boolean isPlaying();

    /** Position in ms. */
    long getCurrentPosition();

    /** Length in ms. */
    long getDuration();
}
