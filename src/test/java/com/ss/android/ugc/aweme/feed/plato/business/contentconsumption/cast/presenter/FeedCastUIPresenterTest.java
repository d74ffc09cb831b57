/*
 * Checks that the cast presenter builds and registers its cast parameter observer only once the
 * params carry an item fragment. Registrations are seen through the activity lifecycle's observer
 * count. Each bind is compared with the count taken before the first bind, and unbind must bring
 * the count back to it.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.cast.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleRegistry;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The feed item's cast presenter, bound with the item's params the way the feed's other item presenters are. */
@RunWith(AppTestRunner.class)
public class FeedCastUIPresenterTest {
    @Test
    public void bindsOnlyWithAnItemFragmentAndRegistersOnceOnTheActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast gives access to getObserverCount; the count taken here is the baseline, since
        // the started activity already has observers of its own.
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        int before = lifecycle.getObserverCount();
        FrameLayout root = new FrameLayout(activity);
        // The two views are plain placeholders for the presenter's constructor.
        FeedCastUIPresenter presenter = new FeedCastUIPresenter(new View(activity), new View(activity));

        // Params bound before the item's fragment was set: nothing is built or registered.
        presenter.bind(VideoItemParams.newBuilder().setAweme(new Aweme()), root, null);
        // With no fragment on the params, the observer field stays null and the count is
        // unchanged.
        assertNull(presenter.castParamObserver);
        assertEquals(before, lifecycle.getObserverCount());

        FeedItemFragment item = new FeedItemFragment();
        // commitNow attaches the item fragment straight away, so it is in place when the params
        // are bound.
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        presenter.bind(VideoItemParams.newBuilder().setAweme(new Aweme()).setFeedItemFragment(item), root, null);
        Object observer = presenter.castParamObserver;
        assertNotNull(observer);
        assertSame(item, presenter.feedItemFragment);
        // Exactly one observer is added to the activity lifecycle, giving before + 1.
        assertEquals(before + 1, lifecycle.getObserverCount());

        // A second bind keeps the one observer and the one registration.
        presenter.bind(VideoItemParams.newBuilder().setAweme(new Aweme()).setFeedItemFragment(item), root, null);
        assertSame(observer, presenter.castParamObserver);
        assertEquals(before + 1, lifecycle.getObserverCount());

        // unbind clears the observer field and removes the registration, returning the count to
        // the baseline.
        presenter.unbind();
        assertNull(presenter.castParamObserver);
        assertEquals(before, lifecycle.getObserverCount());
    }
}
