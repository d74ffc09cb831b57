package com.ss.android.ugc.aweme.feed.play;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;

/**
 * An observer of a feed item's play events that hands each event to onData; a null event is handed
 * on only when acceptNull is set.
 */
public abstract class FeedPlayObserver implements Observer<Object> {
    public final VideoItemParams videoItemParams;
    public final boolean acceptNull;

    public FeedPlayObserver(VideoItemParams videoItemParams, boolean acceptNull) {
        this.videoItemParams = videoItemParams;
        this.acceptNull = acceptNull;
    }

    @Override
    public final void onChanged(Object data) {
        if (data != null || acceptNull) {
            onData(data);
        }
    }

    public abstract void onData(Object data);
}
