package com.ss.android.ugc.aweme.video;

/** A video player as the feed drives it: play state and position. */
public interface IPlayerManager {
    boolean isPlaying();

    /** Position in ms. */
    long getCurrentPosition();

    /** Length in ms. */
    long getDuration();

    void pause();

    void resume();

    void stop();

    /** The speed of playback (1 = normal). */
    void setSpeed(float speed);

    com.ss.android.ugc.aweme.video.simplayer.ISimPlayer getSimPlayer();
}
