/*
 * A play request is a mutable holder filled through its nested Builder, which writes the private
 * fields directly because it is nested. build() hands back the same object the Builder has been
 * filling, with no checks, so a request may have a null video or tag. Speed, surface need,
 * resolution and the prepared listener have public setters and can be changed after building; the
 * other fields can only be set through the Builder. Fields not set keep Java defaults: false, null
 * or 0.
 */
package com.ss.android.ugc.aweme.video;

import com.ss.android.ugc.playerkit.simapicommon.model.SimVideo;

/** What a player is asked to play: the video, looping, speed, resolution, start time and tags. */
public final class PlayRequest {
    /** Told when the player has prepared the request. */
    public interface PreparedListener {
        void onPrepared(PlayRequest request);
    }

    private SimVideo video;
    private boolean loop;
    private boolean requireSurface;
    /**
     * Starts at 1.0 so a request built without setSpeed plays at normal rate, unlike the other
     * fields, which default to false, null or 0.
     */
    private float speed = 1.0f;
    public boolean changeSpeed;
    private String resolution;
    private PreparedListener playerPreparedListener;
    /**
     * Stays 0 unless the Builder sets it, so an unset request starts from the beginning.
     */
    private long initialStartTimeMs;
    private String tag;
    private String subTag;
    private boolean renderReady;
    private boolean needCookie;

    public SimVideo getVideo() {
        return video;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isRequireSurface() {
        return requireSurface;
    }

    public void setRequireSurface(boolean requireSurface) {
        this.requireSurface = requireSurface;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public PreparedListener getPlayerPreparedListener() {
        return playerPreparedListener;
    }

    public void setPlayerPreparedListener(PreparedListener listener) {
        this.playerPreparedListener = listener;
    }

    public long getInitialStartTimeMs() {
        return initialStartTimeMs;
    }

    public String getTag() {
        return tag;
    }

    public String getSubTag() {
        return subTag;
    }

    /** Whether the video's surface is ready to render when the request is prepared. */
    public boolean isRenderReady() {
        return renderReady;
    }

    /** Whether the video's addresses are fetched with the app's cookie. */
    public boolean isNeedCookie() {
        return needCookie;
    }

    public static final class Builder {
        /**
         * Created once per Builder and public, so every setter and build() act on this one
         * instance; calls made after build() still change the request already returned.
         */
        public final PlayRequest request = new PlayRequest();

        public Builder setVideo(SimVideo video) {
            request.video = video;
            return this;
        }

        public Builder setLoop(boolean loop) {
            request.loop = loop;
            return this;
        }

        public Builder setInitialStartTimeMs(long startTimeMs) {
            request.initialStartTimeMs = startTimeMs;
            return this;
        }

        public Builder setTag(String tag) {
            request.tag = tag;
            return this;
        }

        public Builder setSubTag(String subTag) {
            request.subTag = subTag;
            return this;
        }

        public Builder setIsRenderReady(boolean renderReady) {
            request.renderReady = renderReady;
            return this;
        }

        public Builder setNeedCookie(boolean needCookie) {
            request.needCookie = needCookie;
            return this;
        }

        /**
         * Returns the same instance on each call rather than a new one, so two build() calls on
         * one Builder give one shared request.
         */
        public PlayRequest build() {
            return request;
        }
    }
}
