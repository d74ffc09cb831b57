/*
 * Singleton observer for progress events: when a current listener exists, it reads the progress
 * and the source's current aweme, then calls onProgressChanged, which takes no arguments.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.PlayTimeListener;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;

public final class FeedPlayTimeDispatcher$mProgressChangeCallback$1<T> implements Observer {
    public static final FeedPlayTimeDispatcher$mProgressChangeCallback$1 INSTANCE = new FeedPlayTimeDispatcher$mProgressChangeCallback$1<>();

    final public void onChanged(Object value) {
        FeedPlayProgressParam feedPlayProgressParam2 = (FeedPlayProgressParam) value;
        PlayTimeListener listener = FeedPlayTimeDispatcher.getCurrentListener();
        // Without a listener, neither the param nor its source is dereferenced.
        if (listener != null) {
            feedPlayProgressParam2.getProgress();
            feedPlayProgressParam2.source.getCurrentAweme();
            listener.onProgressChanged();
        }
    }
}
