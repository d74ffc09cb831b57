package com.ss.android.ugc.aweme.playable.feed.service;

import android.content.Context;

/**
 * The video player of a playable ad in the feed: makes its video view for a context, names the
 * view's class, and stops and releases playback; a playable page may also get a canvas service.
 */
public interface IPlayableVideoService {
    Object createVideoView(Context context);

    Class<? extends Object> getVideoClass();

    void stop();

    void release();

    /** The class of the canvas (Krypton) service that a playable page registers; none by default. */
    default Class<?> getKryptonServiceClass() {
        return null;
    }

    /** The canvas (Krypton) service for a page's service parameters; none by default. */
    default Object createKryptonService(Object serviceParam) {
        return null;
    }
}
