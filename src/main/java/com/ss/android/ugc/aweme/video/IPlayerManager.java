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

    /** The address of the video in the player, or null. */
    com.ss.android.ugc.aweme.feed.model.VideoUrlModel getUrlModel();

    /** Plays the video from startMs, reporting to the listener. */
    void playVideo(com.ss.android.ugc.aweme.feed.model.Video video,
            com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener listener, int startMs);

    /** Pauses what plays. */
    void tryPausePlay();

    com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener getOnUIPlayListener();

    void setOnUIPlayListener(com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener listener);

    void setSurface(android.view.Surface surface);

    X.VideoRenderView getRenderView();

    void setRenderView(X.VideoRenderView renderView);
}
