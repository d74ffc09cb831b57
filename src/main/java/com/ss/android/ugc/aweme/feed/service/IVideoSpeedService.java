package com.ss.android.ugc.aweme.feed.service;

import android.app.Activity;

import X.SpeedStatus;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** The feed's play speed: the speed last applied, where it applies and when it is kept. */
public interface IVideoSpeedService {
    /** The speed last applied; never null. */
    SpeedStatus getSpeedStatus();

    /** Whether a chosen speed may run on this item (else it plays at 1). */
    boolean isSpeedEnabled(Aweme aweme);

    /** The speed applied to an item on a page: it becomes the status. */
    void reportSpeed(Activity activity, Aweme aweme, String eventType, String previousPage, String enterMethod,
            String channelId, float speed);

    /** Whether the speed last applied is kept for the next items. */
    boolean needRestoreSpeed(Activity activity, String enterMethod, String channelId);

    /** Whether the speed last applied came from a story and is kept for the next items. */
    boolean needRestoreSpeedFromStory(Activity activity, String enterMethod, String channelId);

    /** Back to normal speed: nothing is kept. */
    void resetSpeedStrategy();

    /** The speeds the options sheet's speed panel offers, slowest first. */
    java.util.List<Float> getSpeedOptions();
}
