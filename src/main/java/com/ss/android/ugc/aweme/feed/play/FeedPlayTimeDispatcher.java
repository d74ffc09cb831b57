/*
 * Holds four static observers, one each for first frame, pause, progress and completion, and each
 * forwards its event to the PlayTimeListener returned by getCurrentListener. Listeners are kept in
 * a WeakHashMap, which accepts a null key, and getCurrentListener reads the entry stored under
 * that null key.
 */
package com.ss.android.ugc.aweme.feed.play;

import X.PlayTimeListener;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;
import com.ss.android.ugc.aweme.feed.model.FeedPausePlayParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayCompletedParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;

import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

public final class FeedPlayTimeDispatcher {
    public static final FeedPlayTimeDispatcher INSTANCE = new FeedPlayTimeDispatcher();
    /**
     * Weak keys let an entry drop once its key object is otherwise unreachable.
     */
    public static final Map<Object, PlayTimeListener>
            listenerMap = new WeakHashMap<>();

    public static final Observer<FeedFirstFrameParam> mFirstFrameCallback;

    public static final Observer<FeedPausePlayParam> mPauseCallback;

    public static final Observer<FeedPlayProgressParam> mProgressChangeCallback;

    public static final Observer<FeedPlayCompletedParam> mPlayCompletedCallback;

    static {
        new Stack<>();
        // Each field takes its class's INSTANCE, so there is exactly one observer object per event
        // kind.
        mFirstFrameCallback = FeedPlayTimeDispatcher$mFirstFrameCallback$1.INSTANCE;
        mPauseCallback = FeedPlayTimeDispatcher$mPauseCallback$1.INSTANCE;
        mProgressChangeCallback = FeedPlayTimeDispatcher$mProgressChangeCallback$1.INSTANCE;
        mPlayCompletedCallback = FeedPlayTimeDispatcher$mPlayCompletedCallback$1.INSTANCE;
    }

    public static PlayTimeListener getCurrentListener(){
        // Returns null when nothing is stored under the null key, and every callback checks for
        // that.
        return listenerMap.get(null);
    }
}
