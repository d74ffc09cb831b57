package com.ss.android.ugc.aweme.feed.service;

import android.app.Activity;

import X.SpeedStatus;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * The feed's play speed service (one per process). The speed applied to an item is kept in the
 * status; a speed other than 1 is kept for the next items until the strategy is reset. Ads and
 * live items always play at 1.
 */
public final class VideoSpeedService implements IVideoSpeedService {
    private static final VideoSpeedService INSTANCE = new VideoSpeedService();

    private final SpeedStatus status = new SpeedStatus();

    private VideoSpeedService() {
    }

    public static VideoSpeedService getInstance() {
        return INSTANCE;
    }

    @Override
    public SpeedStatus getSpeedStatus() {
        return status;
    }

    @Override
    public boolean isSpeedEnabled(Aweme aweme) {
        return aweme != null && !aweme.isAd() && !aweme.isLive();
    }

    @Override
    public synchronized void reportSpeed(Activity activity, Aweme aweme, String eventType, String previousPage,
            String enterMethod, String channelId, float speed) {
        status.aweme = aweme;
        status.eventType = eventType;
        status.speed = speed;
        status.updateTime = System.currentTimeMillis();
    }

    @Override
    public boolean needRestoreSpeed(Activity activity, String enterMethod, String channelId) {
        return status.speed != 1f;
    }

    @Override
    public boolean needRestoreSpeedFromStory(Activity activity, String enterMethod, String channelId) {
        Aweme aweme = status.aweme;
        return needRestoreSpeed(activity, enterMethod, channelId) && aweme != null && aweme.isStory();
    }

    @Override
    public synchronized void resetSpeedStrategy() {
        status.aweme = null;
        status.eventType = null;
        status.speed = 1f;
    }

    @Override
    public java.util.List<Float> getSpeedOptions() {
        return java.util.Arrays.asList(0.75f, 1f, 1.25f, 1.5f, 2f);
    }
}
