/*
 * The feed's single player manager, reached through INSTANCE via the static inst()/getInstance()
 * or the Companion. Position is kept as basePosition, the position at the moment startedAt; while
 * playing, the current position is basePosition plus elapsed time multiplied by speed, capped at
 * durationMs. Each change of speed, seek or pause first folds the elapsed time into basePosition
 * and resets startedAt, so later time is scaled only by the new speed. playVideo records the url
 * model and listener and then calls play. The timing methods are synchronized on the instance;
 * getDuration and the setters are not.
 */
package com.ss.android.ugc.aweme.video;

import android.os.SystemClock;

import android.view.Surface;

import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.VideoUrlModel;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer;

import X.VideoRenderView;

/**
 * The feed's shared player. It keeps the play state and the position (which advances with time
 * while playing, at the chosen speed, up to the video's length); decoding and drawing are the
 * player engine's work, which the app hands the session to.
 */
public final class PlayerManager implements IPlayerManager, ISimPlayer {
    private static final PlayerManager INSTANCE = new PlayerManager();
    public static final Companion Companion = new Companion();

    private boolean playing;
    private long basePosition;
    private long startedAt;
    private long durationMs;
    private float speed = 1f;
    private boolean sessionReady;
    private VideoUrlModel urlModel;
    private OnUIPlayListener uiPlayListener;
    private Surface surface;
    private VideoRenderView renderView;

    /**
     * Reads the manager's speed field directly; getPlaybackSpeed reports 0 whenever isPlaying is
     * false, which includes having reached the end.
     */
    private final IVideoInfoProvider infoProvider = new IVideoInfoProvider() {
        @Override
        public float getSpeed() {
            return speed;
        }

        @Override
        public float getPlaybackSpeed() {
            return PlayerManager.this.isPlaying() ? speed : 0f;
        }
    };

    private PlayerManager() {
    }

    /** Kotlin-style access: {@code PlayerManager.Companion.inst()}. */
    public static final class Companion {
        private Companion() {
        }

        public PlayerManager inst() {
            return INSTANCE;
        }

        public PlayerManager getInstance() {
            return INSTANCE;
        }

        /**
         * Delegates to the static method, so both access styles give the same answer.
         */
        public boolean inRefactorWay() {
            return PlayerManager.inRefactorWay();
        }
    }

    public static PlayerManager inst() {
        return INSTANCE;
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /** The refactored player path (the one this app has). */
    public static boolean inRefactorWay() {
        return true;
    }

    public ISimPlayer getSimPlayer() {
        return this;
    }

    @Override
    public IVideoInfoProvider getVideoInfoProvider() {
        return infoProvider;
    }

    /** Prepares a play session ahead of the first play. */
    public void precreatePlaySession() {
        sessionReady = true;
    }

    public boolean isSessionReady() {
        return sessionReady;
    }

    /**
     * Negative durations become 0 and the start is clamped to [0, duration]; for duration 10000
     * and from 12000 the base is 10000, so isPlaying is false at once.
     */
    public synchronized void play(long duration, long from) {
        durationMs = Math.max(0L, duration);
        basePosition = Math.max(0L, Math.min(from, durationMs));
        startedAt = SystemClock.elapsedRealtime();
        playing = true;
    }

    /**
     * Rebases before changing speed: base 1000, 2000 ms elapsed at speed 1 gives base 3000, and
     * speed 2 counts only from now. Without the rebase those past 2000 ms would be counted as
     * 4000.
     */
    public synchronized void setSpeed(float newSpeed) {
        basePosition = getCurrentPosition();
        startedAt = SystemClock.elapsedRealtime();
        speed = newSpeed;
    }

    /**
     * Clamped like play; the playing flag is left as it was.
     */
    public synchronized void seekTo(long position) {
        basePosition = Math.max(0L, Math.min(position, durationMs));
        startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public synchronized boolean isPlaying() {
        // The playing flag stays true after the position reaches the end; only this check reports
        // the stop.
        return playing && getCurrentPosition() < durationMs;
    }

    @Override
    public synchronized long getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        // The cast truncates: 333 ms elapsed at speed 1.5 gives 499.
        long advanced = (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        return Math.min(basePosition + advanced, durationMs);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public synchronized void pause() {
        // The position must be captured before the flag is cleared; afterwards getCurrentPosition
        // would return the old base and drop the played time.
        basePosition = getCurrentPosition();
        playing = false;
    }

    @Override
    public synchronized void resume() {
        // Resetting startedAt while already playing, without a rebase, would jump the position
        // back to the base, so it only happens when paused.
        if (!playing) {
            startedAt = SystemClock.elapsedRealtime();
            playing = true;
        }
    }

    @Override
    public synchronized void stop() {
        // Only the position goes back to 0; duration, url model and listener are kept.
        playing = false;
        basePosition = 0L;
    }

    @Override
    public VideoUrlModel getUrlModel() {
        return urlModel;
    }

    /** Plays the video's address (its source id kept on it) from startMs, reporting to the listener. */
    @Override
    public synchronized void playVideo(Video video, OnUIPlayListener listener, int startMs) {
        // A null video leaves the previous session untouched.
        if (video == null) {
            return;
        }
        urlModel = video.getVideoUrlModel();
        if (urlModel != null) {
            urlModel.sourceId = video.getSourceId();
        }
        uiPlayListener = listener;
        // The int start is widened to long and clamped to the video's length by play.
        play(video.getDuration(), startMs);
    }

    @Override
    public void tryPausePlay() {
        // Same effect as pause().
        pause();
    }

    @Override
    public OnUIPlayListener getOnUIPlayListener() {
        return uiPlayListener;
    }

    @Override
    public void setOnUIPlayListener(OnUIPlayListener listener) {
        uiPlayListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public VideoRenderView getRenderView() {
        return renderView;
    }

    @Override
    public void setRenderView(VideoRenderView renderView) {
        this.renderView = renderView;
    }
}
