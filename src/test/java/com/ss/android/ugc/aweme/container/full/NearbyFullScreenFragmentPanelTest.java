package com.ss.android.ugc.aweme.container.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.FeedSwipeRefreshLayout;
import X.InsertRequest;
import X.NearbyEventReporter;
import X.NearbyFeedException;

import org.robolectric.RuntimeEnvironment;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.im.service.model.ShareCompleteEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearby full-screen feed panel and its skylight view model. */
@RunWith(RobolectricTestRunner.class)
public class NearbyFullScreenFragmentPanelTest {
    private static Aweme aweme(String aid) {
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        return aweme;
    }

    /**
     * A nearby feed error marks the load finished; without a view the panel leaves its
     * pull-to-refresh spinner alone.
     */
    @Test
    public void nearbyFeedErrorMarksLoadFinished() {
        NearbyFullScreenFragmentPanel panel = new NearbyFullScreenFragmentPanel();
        panel.mSwipeRefreshLayout = new FeedSwipeRefreshLayout(RuntimeEnvironment.getApplication());
        panel.mSwipeRefreshLayout.setRefreshing(true);
        panel.showLoadError(new NearbyFeedException("no items"));
        assertTrue(NearbyEventReporter.of(panel.getEventType()).getLoadFinished());
        assertTrue(panel.mSwipeRefreshLayout.isRefreshing());
    }

    /** The current id changes only for a new, non-empty id. */
    @Test
    public void currentAidTakesOnlyNewIds() {
        NearbyFullScreenFragmentPanel panel = new NearbyFullScreenFragmentPanel();
        panel.onShareCompleteEvent(new ShareCompleteEvent("a1"));
        panel.onShareCompleteEvent(new ShareCompleteEvent(""));
        assertEquals("a1", panel.currentAid);
        panel.onShareCompleteEvent(new ShareCompleteEvent("a2"));
        assertEquals("a2", panel.currentAid);
    }

    /** An insert whose items all carry an id clears the pending flag; one without an id keeps it. */
    @Test
    public void insertOfSupportedItemsClearsPendingFlag() {
        NearbyFullScreenFragmentPanel panel = new NearbyFullScreenFragmentPanel();
        panel.prepareInsert(new InsertRequest<>(Arrays.asList(aweme("a1"), aweme("a2"))));
        assertFalse(panel.emptyStatePending);
        panel.prepareInsert(new InsertRequest<>(Arrays.asList(aweme("a1"), aweme(null))));
        assertTrue(panel.emptyStatePending);
    }
}
