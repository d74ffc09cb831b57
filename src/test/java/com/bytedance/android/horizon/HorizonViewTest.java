/*
 * Builds a HorizonView in a fresh FrameLayout set as the activity's content, with three items and
 * two config flags: whether the view is built in code, and whether it uses the player presenter.
 * The tests check which presenter the config picks and how page numbers map onto the three items.
 * They also check that the item view model is the one the activity's ViewModelProvider holds under
 * the class name plus the view's unique key. Finally they check that applyConfig swaps in a video
 * presenter and registers it with the event dispatcher.
 */
package com.bytedance.android.horizon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.android.horizon.presenter.VideoPlayerPresenter;
import com.bytedance.android.horizon.progress.view.RectListProgressBar;
import com.bytedance.android.horizon.viewmodel.HorizonItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import X.EmptyPlayerPresenter;
import common.ControllerParams;

/** A horizon view made in an activity's container as a host makes it: its pager, presenter, controller and page positions. */
@RunWith(RobolectricTestRunner.class)
public class HorizonViewTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private HorizonView horizon(boolean inCode, boolean player) {
        FrameLayout group = new FrameLayout(activity);
        // Each call replaces the activity's content with a new group, so every view built here
        // starts in an empty parent.
        activity.setContentView(group);
        ControllerParams params = new ControllerParams();
        params.lifecycleOwner = activity;
        params.getConfig().buildViewInCode = inCode;
        params.getConfig().usePlayerPresenter = player;
        params.itemList.add("a");
        params.itemList.add("b");
        params.itemList.add("c");
        return new HorizonView(group, params);
    }

    @Test
    public void inflatedViewWrapsPagesAndDrivesItsPlayerController() {
        HorizonView view = horizon(false, true);
        assertTrue(view.playerPresenter instanceof VideoPlayerPresenter);
        assertNotNull(view.getPlayerController());
        // Asking the activity's provider with the same key returns the same instance. The view
        // therefore keeps its view model under exactly this name.
        assertSame(view.itemViewModel, new ViewModelProvider(activity).get(HorizonItemViewModel.class.getName() + view.getUniqueKey(), HorizonItemViewModel.class));
        assertSame(view.pagerAdapter, view.viewPager.getAdapter());

        // With three items, page 7 gives position 1 (7 mod 3), while the current item keeps the
        // raw 7.
        view.onPageSelected(7);
        assertEquals(1, view.getCurrentPosition());
        assertEquals(7, view.getCurrentItem());
        assertFalse(view.viewPager.isFirstPage());

        view.getPlayerController().bindPlayer(new X.PlayerListener2() {});
        view.getPlayerController().start();
        view.pausePlayback();
        // Pausing the view reaches the player controller once a player is bound and started.
        assertTrue(view.getPlayerController().isPaused());
    }

    @Test
    public void codeBuiltViewTakesTheVideoPresenterWhenTheConfigTurnsItOn() {
        HorizonView view = horizon(true, false);
        // A code-built view uses the parent group itself as its root.
        assertSame(view.parentView, view.rootView);
        assertTrue(view.rootView.findViewById(com.ss.android.ugc.lifeservices.R.id.du3) instanceof RectListProgressBar);
        assertTrue(view.playerPresenter instanceof EmptyPlayerPresenter);

        view.params.getConfig().usePlayerPresenter = true;
        // Reapplying the config after the flag flips replaces the EmptyPlayerPresenter with a
        // video presenter.
        view.applyConfig();
        assertTrue(view.playerPresenter instanceof VideoPlayerPresenter);
        assertTrue(view.eventDispatcher.getListeners().contains(view.playerPresenter));
    }
}
