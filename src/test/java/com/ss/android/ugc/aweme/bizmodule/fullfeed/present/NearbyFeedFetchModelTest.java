/*
 * Tests the nearby feed fetch model by feeding answer pages straight into handleMsg as a Message's
 * obj, without a request, and watching a listener that counts successes and collects failures. One
 * test sends a real refresh and pumps the main looper until the failure arrives; another calls the
 * static checkFetchResult directly.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.present;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import X.FetchParams;
import X.NearbyFeedException;

import android.os.Looper;
import android.os.Message;

import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.api.NearbyFeedItemList;
import com.ss.android.ugc.aweme.common.INotifyListener;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedItemList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nearby feed's fetch model: its request and how it takes the answers. */
@RunWith(RobolectricTestRunner.class)
public class NearbyFeedFetchModelTest {
    /**
     * JUnit makes a new instance per test, so these tallies start empty each time.
     */
    private final List<Exception> failures = new ArrayList<>();
    private int successes;

    /**
     * A refresh's page replaces the data (live items go without the live plug-in); a load-more page
     * drops items already loaded, is appended, and narrows the cursors and hasMore.
     */
    @Test
    public void answersRefreshThenLoadMore() {
        NearbyFeedFetchModel model = model();
        Aweme live = aweme("3");
        live.isLive = true;
        // hasMore 1, cursors 500 and 400, three items: the live one is dropped, leaving two.
        model.handleMsg(message(page(1, 500L, 400L, aweme("1"), aweme("2"), live)));
        assertEquals(2, model.getItems().size());

        // loadMore returns true and puts the model in load-more, so the next answer is appended
        // instead of replacing.
        assertTrue(model.loadMore(1, new FetchParams()));
        // Trace: "2" is already loaded and dropped, "4" goes at index 2 with awemePosition 2;
        // cursors become 420 and 450, and hasMore 0 gives false.
        model.handleMsg(message(page(0, 420L, 450L, aweme("2"), aweme("4"))));
        List<Aweme> items = model.getItems();
        assertEquals(3, items.size());
        assertEquals("4", items.get(2).aid);
        assertEquals(2, items.get(2).awemePosition);
        FeedItemList data = (FeedItemList) model.getData();
        assertEquals(420L, data.maxCursor);
        assertEquals(450L, data.minCursor);
        assertFalse(model.isHasMore());
        // One success per handled page: the refresh and the load-more.
        assertEquals(2, successes);
    }

    /** A request runs off the main thread; with no nearby feed api in the build it fails as offline. */
    @Test
    public void requestFailsToListeners() throws InterruptedException {
        NearbyFeedFetchModel model = model();
        FetchParams params = new FetchParams();
        params.type = 1;
        model.refreshList(1, params);
        // Up to 100 passes of 20 ms (about 2 s), idling the main looper so the result posted back
        // from the worker reaches the listener.
        for (int i = 0; i < 100 && failures.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof IOException);
    }

    /** A bad status fails any answer; a block message fails only a refresh. */
    @Test
    public void checksTheAnswer() {
        NearbyFeedItemList list = new NearbyFeedItemList();
        list.blockMessage = "blocked";
        // Type 4 with only a block message returns normally; type 1 throws it as a
        // NearbyFeedException with the message kept.
        NearbyFeedFetchModel.checkFetchResult(4, list);
        Exception blocked = assertThrows(Exception.class, () -> NearbyFeedFetchModel.checkFetchResult(1, list));
        assertTrue(blocked instanceof NearbyFeedException);
        assertEquals("blocked", blocked.getMessage());
        // Status 8 makes even type 4 throw, now as ApiServerException.
        list.statusCode = 8;
        Exception status = assertThrows(Exception.class, () -> NearbyFeedFetchModel.checkFetchResult(4, list));
        assertTrue(status instanceof ApiServerException);
    }

    private NearbyFeedFetchModel model() {
        NearbyFeedFetchModel model = new NearbyFeedFetchModel(20);
        model.addNotifyListener(new INotifyListener() {
            @Override
            public void onSuccess() {
                successes++;
            }

            @Override
            public void onFailed(Exception e) {
                failures.add(e);
            }
        });
        return model;
    }

    private static Message message(Object obj) {
        Message msg = Message.obtain();
        msg.obj = obj;
        return msg;
    }

    private static FeedItemList page(int hasMore, long maxCursor, long minCursor, Aweme... items) {
        FeedItemList page = new FeedItemList();
        // Copied into an ArrayList, which allows adding and removing, unlike the fixed-size list
        // Arrays.asList returns.
        page.items = new ArrayList<>(java.util.Arrays.asList(items));
        page.hasMore = hasMore;
        page.maxCursor = maxCursor;
        page.minCursor = minCursor;
        return page;
    }

    private static Aweme aweme(String aid) {
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        return aweme;
    }
}
