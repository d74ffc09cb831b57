package com.ss.android.ugc.aweme.playable.feed.service;

import android.content.Context;

/**
 * The video player of a playable ad in the feed: makes its video view for a context, names the
 * view's class, and stops and releases playback.
 */
public interface IPlayableVideoService {
    Object createVideoView(Context context);

    Class<? extends Object> getVideoClass();

    void stop();

    void release();
}
