/*
 * Registers the test itself on EventCenter2's bus as a FeedSearchEvent subscriber. It then runs
 * SearchBarVisibilityRunnable on a bound FeedNormalSearchBarPresenter. One event is expected while
 * the bar is visible, and none once the bar is GONE.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import app.model.EventCenter2;
import app.model.FeedSearchEvent;
import app.model.SearchBarVisibilityRunnable;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The normal search bar of a feed item in the started app: only a visible bar is announced. */
@RunWith(AppTestRunner.class)
public class FeedNormalSearchBarPresenterTest {
    /**
     * Collects each FeedSearchEvent delivered while the test object is registered on the bus.
     */
    public final List<FeedSearchEvent> events = new ArrayList<>();

    /**
     * greenrobot EventBus finds subscriber methods by this annotation on a public method taking
     * the event type.
     */
    @Subscribe
    public void onEvent(FeedSearchEvent event) {
        events.add(event);
    }

    @Test
    public void visibleBarPostsSearchEventHiddenBarDoesNot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new FrameLayout is VISIBLE by default, so the first run sees a visible bar even though
        // it is never attached to a window.
        FrameLayout bar = new FrameLayout(activity);
        Aweme aweme = new Aweme();
        aweme.aid = "7";
        FeedNormalSearchBarPresenter presenter = new FeedNormalSearchBarPresenter();
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot"), bar, null);
        activity.getLifecycle().addObserver(presenter);
        assertEquals("homepage_hot", presenter.getMEventType());

        EventCenter2.INSTANCE.getBus().register(this);
        try {
            // The runnable runs on this thread and @Subscribe defaults to POSTING delivery, so
            // events is filled when run returns.
            new SearchBarVisibilityRunnable(presenter).run();
            assertEquals(1, events.size());
            assertSame(presenter, events.get(0).getPresenter());
            bar.setVisibility(View.GONE);
            new SearchBarVisibilityRunnable(presenter).run();
            // Still 1: with the bar GONE, no second event is posted.
            assertEquals(1, events.size());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this test on the
            // shared bus.
            EventCenter2.INSTANCE.getBus().unregister(this);
        }
    }
}
