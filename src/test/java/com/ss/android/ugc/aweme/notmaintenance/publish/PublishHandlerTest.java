/*
 * Tests drive a publish handler against a panel that records the aids it is shown, in list order.
 * The publish helper binds a nearby model preloaded with a, b and c to a presenter, registers the
 * handler on the event bus, posts one publish message carrying b, and unregisters in a finally
 * block so that a failing post leaves no subscriber behind for later tests. The expected lists
 * show the outcomes: b leads a, c when only-refresh is off, b is gone when it is on, and nothing
 * is shown when the model has no data yet.
 */
package com.ss.android.ugc.aweme.notmaintenance.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel;
import com.ss.android.ugc.aweme.common.presenter.IBaseListView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedItemList;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.CellFeedFragmentPanel;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import shared.FeedFetchPresenter;
import shared.NearbyFilterHolder;
import shared.PublishMessage;

/** The nearby feed's publish handler: a published aweme landing on the feed leads its list once. */
@RunWith(AppTestRunner.class)
public class PublishHandlerTest {
    /** A list panel, as the nearby feed panel that makes the handler is. */
    static class ListPanel extends CellFeedFragmentPanel implements IBaseListView<Aweme> {
        /**
         * Aids of the newest refresh only, in the order the handler listed them; the tests compare
         * it to whole expected lists.
         */
        final List<String> shown = new ArrayList<>();

        @Override
        public void onRefreshResult(List<Aweme> list, boolean hasMore) {
            // Cleared first, so a second refresh replaces the recorded list rather than appending
            // to it.
            shown.clear();
            for (Aweme aweme : list) {
                shown.add(aweme.aid);
            }
        }

        /**
         * Ignores load errors, so a failed load leaves the last recorded list as it was, and an
         * empty list if none came.
         */
        @Override
        public void showLoadError(Exception exc) {
        }
    }

    /**
     * Only the aid is set, and the panel records nothing else, so it is the one field these tests
     * compare.
     */
    private static Aweme aweme(String aid) {
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        return aweme;
    }

    private static ListPanel publish(boolean onlyRefresh) {
        ListPanel panel = new ListPanel();
        FeedFetchPresenter presenter = new FeedFetchPresenter("nearby");
        NearbyFeedFetchModel model = new NearbyFeedFetchModel(20);
        FeedItemList data = new FeedItemList();
        // b is already in the loaded list, so the expected b, a, c shows the published b is not
        // listed a second time.
        data.setItemsP(new ArrayList<>(Arrays.asList(aweme("a"), aweme("b"), aweme("c"))));
        model.setData(data);
        presenter.bindModel(model);
        PublishHandler handler = new PublishHandler(panel, presenter, 1);
        EventBusWrapper.register(handler);
        // The finally block unregisters the handler even if the post throws, so no later post can
        // reach it.
        try {
            // A new Aweme instance with aid b, not the one in the loaded list, is published; only
            // the fourth argument varies between the two tests.
            EventBusWrapper.post(new PublishMessage(2, aweme("b"), true, onlyRefresh, "direct_shoot"));
        } finally {
            EventBusWrapper.unregister(handler);
        }
        return panel;
    }

    @Test
    public void publishedAwemeLeadsTheFeedOnce() {
        assertEquals(Arrays.asList("b", "a", "c"), publish(false).shown);
        // The filter set is read after the handler is unregistered, so the id stays in it past the
        // publish.
        assertTrue(NearbyFilterHolder.getFilterAwemeIds().contains("b"));
    }

    @Test
    public void onlyRefreshDropsTheAweme() {
        // With only-refresh set, b is taken out and not put back, leaving a and c in their loaded
        // order.
        assertEquals(Arrays.asList("a", "c"), publish(true).shown);
    }

    @Test
    public void publishBeforeTheFeedHasLoadedShowsNothing() {
        ListPanel panel = new ListPanel();
        FeedFetchPresenter presenter = new FeedFetchPresenter("nearby");
        // The model gets no data, unlike in the publish helper.
        presenter.bindModel(new NearbyFeedFetchModel(20));
        PublishHandler handler = new PublishHandler(panel, presenter, 1);
        // Called directly instead of posted on the bus, so no registration is needed; the panel is
        // never given a refresh, so shown stays empty.
        handler.onPublishMessage(new PublishMessage(2, aweme("b"), true, false, "direct_shoot"));
        assertTrue(panel.shown.isEmpty());
    }
}
