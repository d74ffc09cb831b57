/*
 * Drives the unread detail feed component through a hand-built page context. The page hands out
 * the activity, feed params with enter_from "homepage_follow", a feed context that stores every
 * player observer in a list, and a UI context that returns one load-more footer for every detail
 * view kind. The test plays an item through the stored observer, asks the footer for more, and
 * stops the activity before and after finishing it, checking the queued bridge events, the shared
 * state machine in HPFreqVisitedUnreadManager and the logged stay event.
 */
package com.ss.android.ugc.aweme.sidebar.component.recentlyuser.detailfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.widget.LoadMoreFrameLayout;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import shared.DetailFeedParams;
import shared.FeedPlayerObserver;
import shared.HPFreqVisitedUnreadManager;

/** The unread detail feed's component on a page of the started app, with the page's player and footer. */
@RunWith(AppTestRunner.class)
public class HPFreqVisitedUnreadFeedComponentTest {
    @Test
    public void aPlayedItemIsWatchedOnceAndAFinishingPageReportsItsStay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DetailFeedParams params = new DetailFeedParams();
        params.enterFrom = "homepage_follow";
        List<FeedPlayerObserver> observers = new ArrayList<>();
        LoadMoreFrameLayout footer = new LoadMoreFrameLayout(activity);
        View empty = new View(activity);
        footer.setLoadMoreEmptyView(empty);
        IDetailFeedContext<DetailFeedParams> page = new IDetailFeedContext<DetailFeedParams>() {
            // No fragment is given; the steps run here work with a null page fragment.
            public Fragment getDetailPageFragment() { return null; }
            public FragmentActivity getActivity() { return activity; }
            public Context getContext() { return activity; }
            public DetailFeedParams getFeedParam() { return params; }
            // Observer registration ignores the owner and appends the observer, so
            // observers.get(0) is the first one the component registers.
            public FeedContext getFeedContext() { return () -> (owner, observer) -> observers.add(observer); }
            public UIContext uiContext() {
                return new UIContext() {
                    @SuppressWarnings("unchecked")
                    public <V> V getDetailView(DetailView<V> kind) { return (V) footer; }
                };
            }
        };
        HPFreqVisitedUnreadFeedComponent component = new HPFreqVisitedUnreadFeedComponent(page);
        // These setup calls are what register the player observer that the test reads from the
        // list afterwards.
        component.onActivityCreate(null);
        component.afterOnViewCreated(new View(activity), null);
        // Drains events queued during setup, so the next take holds only what the plays produce.
        EventCenter.takePendingEvents();

        Aweme aweme = new Aweme();
        aweme.aid = "7001";
        observers.get(0).onPlay(aweme);
        // Playing the same item twice yields one onItemWatched event and state 1 for "7001"; the
        // repeated play adds nothing.
        observers.get(0).onPlay(aweme);
        List<Event> events = EventCenter.takePendingEvents();
        assertEquals(1, events.size());
        assertEquals("onItemWatched", events.get(0).getEventName());
        assertEquals(Integer.valueOf(1), HPFreqVisitedUnreadManager.stateMachine.states.get("7001"));

        // The unread list is whole from the start: asking for more shows the footer's end.
        footer.notifyLoadMore();
        assertEquals(View.VISIBLE, empty.getVisibility());

        // A stop while the page stays does nothing; a finishing page reports its stay and forgets the states.
        component.onActivityStop();
        // The state for "7001" is still held after a stop on an activity that is not finishing.
        assertEquals(1, HPFreqVisitedUnreadManager.stateMachine.states.size());
        activity.finish();
        component.onActivityStop();
        assertTrue(HPFreqVisitedUnreadManager.stateMachine.states.isEmpty());
        // The stay log is matched by its stay_time prefix and by the enter_from pair taken from
        // the page's feed params.
        assertTrue(ShadowLog.getLogsForTag("MobClickHelper").stream().anyMatch(l -> l.msg.startsWith("stay_time") && l.msg.contains("enter_from=homepage_follow")));
    }
}
