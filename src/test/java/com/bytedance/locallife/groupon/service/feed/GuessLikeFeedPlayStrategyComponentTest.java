/*
 * Tests the guess-like feed play strategy component with fakes shared through fields. Becoming
 * visible starts play on the strategy exactly 1000 ms later, and a stop-play event stops it. While
 * a half-screen dialog shows, play continues only for action type 1, stops for any other type or
 * none, and resumes when the dialog hides.
 */
package com.bytedance.locallife.groupon.service.feed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.locallife.groupon.bizmodule.feed.NearbyC2FeedVM;
import com.bytedance.locallife.groupon.bizmodule.halfscreen.NearbyC2DialogHelper;
import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeRecyclerView;
import com.bytedance.locallife.groupon.struct.HalfShowedAction;
import com.bytedance.locallife.groupon.struct.NearbyBottomDialogStruct;
import com.bytedance.locallife.groupon.struct.NearbyHalfScreenStruct;

import common.ComponentContext;
import common.FeedContext;
import common.FeedPlayStrategy;
import common.PlayStrategyHolder;
import common.PlayStrategyHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuessLikeFeedPlayStrategyComponentTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets its own strategy, feed view
     * model and dialog helper.
     */
    private final FeedPlayStrategy strategy = new FeedPlayStrategy();
    private final NearbyC2FeedVM feedVm = new NearbyC2FeedVM();
    private final NearbyC2DialogHelper dialogHelper = new NearbyC2DialogHelper();

    private GuessLikeFeedPlayStrategyComponent observingComponent() {
        // A lifecycle owner held at RESUMED keeps the component's LiveData observers active, so
        // values set below are delivered at once.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        // the list is on screen, as on the page, so the posted play task runs
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuessLikeRecyclerView list = new GuessLikeRecyclerView(activity);
        activity.setContentView(list);
        FeedContext feedContext = new FeedContext(list, strategy);
        GuessLikeFeedPlayStrategyComponent component = new GuessLikeFeedPlayStrategyComponent(
                new ComponentContext(owner, new PlayStrategyHost(feedContext, feedVm), new PlayStrategyHolder(() -> dialogHelper)));
        // Observers are registered here, before any test sets a value.
        component.startObserving();
        return component;
    }

    private void showDialogWithAction(Integer actionType) {
        HalfShowedAction action = new HalfShowedAction();
        action.setActionType(actionType);
        NearbyHalfScreenStruct halfScreen = new NearbyHalfScreenStruct();
        halfScreen.setHalfShowedAction(action);
        NearbyBottomDialogStruct bottom = new NearbyBottomDialogStruct();
        bottom.setHalfScreenStruct(halfScreen);
        // The struct is stored before dialogShowing is set, so it is in place when the change is
        // delivered.
        dialogHelper.halfScreenHolder.setBottomDialogStruct(bottom);
        dialogHelper.dialogShowing.setValue(true);
    }

    @Test
    public void becomingVisibleStartsPlayAfterOneSecondAndStopEventStopsIt() {
        GuessLikeFeedPlayStrategyComponent component = observingComponent();
        component.onVisibilityChanged(true);
        // At 999 ms play has not started; one more millisecond reaches the 1000 ms delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(strategy.isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(strategy.isPlaying());

        feedVm.stopPlayEvent.setValue(new Object());
        assertFalse(strategy.isPlaying());
    }

    @Test
    public void halfScreenDialogKeepsPlayOnlyForActionTypeOne() {
        observingComponent();
        showDialogWithAction(1);
        assertTrue(strategy.isPlaying());

        // dialogShowing is set to true again while it is already true; LiveData still notifies, so
        // the new action type 2 takes effect.
        showDialogWithAction(2);
        assertFalse(strategy.isPlaying());

        dialogHelper.dialogShowing.setValue(false);
        assertTrue(strategy.isPlaying());

        showDialogWithAction(null);
        assertFalse(strategy.isPlaying());
    }
}
