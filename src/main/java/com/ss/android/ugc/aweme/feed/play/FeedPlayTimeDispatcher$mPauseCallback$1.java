/*
 * Singleton observer that forwards each pause event to the dispatcher's current PlayTimeListener
 * as onPause, and ignores the event when no listener is registered.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.PlayTimeListener;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.model.FeedPlayBaseParam;

public final class FeedPlayTimeDispatcher$mPauseCallback$1<T> implements Observer {
    public static final FeedPlayTimeDispatcher$mPauseCallback$1 INSTANCE = new FeedPlayTimeDispatcher$mPauseCallback$1<>();

    final public void onChanged(Object value) {
        // The value is cast to FeedPlayBaseParam, and its id is read before the listener check.
        FeedPlayBaseParam feedPlayBaseParam = (FeedPlayBaseParam) value;
        feedPlayBaseParam.getId();
        PlayTimeListener listener = FeedPlayTimeDispatcher.getCurrentListener();
        if (listener != null) {
            listener.onPause();
        }
    }
}
