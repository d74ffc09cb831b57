/*
 * Checks the pin-top-tab snack bar task's showPopView on a started main activity, and the starting
 * values of two activity-scoped view models. The task finds its registry among the pop view
 * manager's injected values under the key PinTopTabSnackBarPopViewRegistry. The registry records
 * each shown tab in the PinTopTabViewModel it holds, and a second show for the same tab is
 * refused.
 */
package com.ss.android.ugc.aweme.feed.pin_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.PinTopTabSnackBarHelper;
import X.PinTopTabSnackBarRegistry;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.pin_tab.popview.PinTopTabSnackBarPopViewTask;
import com.ss.android.ugc.aweme.feed.pin_tab.vm.PinTopTabViewModel;
import com.ss.android.ugc.aweme.feed.search_article.FeedLongArticleCacheUIVM;
import com.ss.android.ugc.aweme.feed.ui.shareim.ShareWithImModel;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Collections;

/** The pin-top-tab snack bar pop view and the feed's page-scoped view models, on the started app. */
@RunWith(AppTestRunner.class)
public class PinTopTabSnackBarTest {
    @Test
    public void snackBarShowsOncePerTabWhenItsRegistryIsInjected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PinTopTabSnackBarPopViewTask task = new PinTopTabSnackBarPopViewTask();
        // Before anything is injected, showPopView returns null.
        assertNull(task.showPopView(PopViewContext.build(activity, activity)));

        // Fetched from the activity, so it is the same instance the registry holds and the
        // assertions read.
        PinTopTabViewModel state = new ViewModelProvider(activity).get(PinTopTabViewModel.class);
        // The config carries the tab id friend, the message and the action label; the registry's
        // last argument is null.
        PinTopTabSnackBarRegistry registry = new PinTopTabSnackBarRegistry(
                new PinTopTabSnackBarHelper.Config("friend", "Pin Friends to the top?", "Pin"), state, null);
        PopViewManager.inject(activity, new String[] {"PinTopTabSnackBarPopViewRegistry"}, () -> registry);
        // A show is expected to set the visibility value to true and add friend to shownTabIds.
        assertTrue(task.showPopView(PopViewContext.build(activity, activity)) != null);
        assertEquals(Boolean.TRUE, state.visibilityLiveData.getValue());
        assertEquals(Collections.singleton("friend"), state.shownTabIds);
        // the same tab is not offered twice
        assertNull(task.showPopView(PopViewContext.build(activity, activity)));
    }

    @Test
    public void pageModelsStartEmptyWithoutTheLivePlugin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewModelProvider provider = new ViewModelProvider(activity);
        assertNull(provider.get(ShareWithImModel.class).liveReportConfig);
        assertTrue(provider.get(FeedLongArticleCacheUIVM.class).insetCache.isEmpty());
    }
}
