/*
 * Singleton observer that turns a play-completed event into onPlayCompleted on the dispatcher's
 * current listener. With no listener, the event is dropped before the parameter is touched.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.PlayTimeListener;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.model.FeedPlayBaseParam;

public final class FeedPlayTimeDispatcher$mPlayCompletedCallback$1<T> implements Observer {
    public static final FeedPlayTimeDispatcher$mPlayCompletedCallback$1 INSTANCE = new FeedPlayTimeDispatcher$mPlayCompletedCallback$1<>();

    final public void onChanged(Object value) {
        FeedPlayBaseParam feedPlayBaseParam = (FeedPlayBaseParam) value;
        PlayTimeListener listener = FeedPlayTimeDispatcher.getCurrentListener();
        if (listener != null) {
            feedPlayBaseParam.getId();
            listener.onPlayCompleted();
        }
    }
}
