/*
 * Calls FeedPlayTimeDispatcher's static pause, progress and first-frame callbacks directly, first
 * with an empty listener map and then with one recording listener. The test checks that events
 * reach that listener in order. The listener map is static, so tearDown clears it for later tests.
 */
package com.ss.android.ugc.aweme.feed.play;

import static org.junit.Assert.assertEquals;

import X.FeedPanelHolder;
import X.PlayTimeListener;

import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;
import com.ss.android.ugc.aweme.feed.model.FeedPausePlayParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Play events reach the current play-time listener, and only when one is registered. */
public class FeedPlayTimeDispatcherTest {
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        FeedPlayTimeDispatcher.listenerMap.clear();
    }

    @Test
    public void eventsGoToTheCurrentListenerOnly() {
        FeedPausePlayParam pause = new FeedPausePlayParam();
        pause.feedId = "1";
        // No listener yet: this pause must be dropped and must not appear in calls.
        FeedPlayTimeDispatcher.mPauseCallback.onChanged(pause);
        // Without a listener the progress source is not read: a missing one is no fault.
        FeedPlayTimeDispatcher.mProgressChangeCallback.onChanged(new FeedPlayProgressParam("1", 10f));

        // The null key is enough for the dispatcher to find this listener; each method appends its
        // name, so calls records the order of arrival.
        FeedPlayTimeDispatcher.listenerMap.put(null, new PlayTimeListener() {
            public void onStart() { calls.add("start"); }
            public void onPause() { calls.add("pause"); }
            public void onProgressChanged() { calls.add("progress"); }
            public void onPlayCompleted() { calls.add("completed"); }
        });
        FeedPlayTimeDispatcher.mFirstFrameCallback.onChanged(new FeedFirstFrameParam());
        FeedPlayTimeDispatcher.mPauseCallback.onChanged(pause);
        FeedPlayProgressParam progress = new FeedPlayProgressParam("1", 50f);
        // With a listener present the source is read; its holders and aweme are all null, and that
        // must not stop the progress event.
        progress.source = new FeedPanelHolder() {
            public IFeedViewHolder getCurrentViewHolder() { return null; }
            public IFeedViewHolder getFeedViewHolder() { return null; }
            public Aweme getCurrentAweme() { return null; }
        };
        FeedPlayTimeDispatcher.mProgressChangeCallback.onChanged(progress);
        // Exactly three entries: the pause and progress sent before registration are absent, and
        // no completion event was ever sent.
        assertEquals(List.of("start", "pause", "progress"), calls);
    }
}
