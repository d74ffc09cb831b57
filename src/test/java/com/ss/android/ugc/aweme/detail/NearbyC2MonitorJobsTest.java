/*
 * Checks three parts of the nearby C2 code on their own: discovery of the Gecko preload service
 * through java.util.ServiceLoader, a view model that builds its homepage request LiveData only
 * once, and a feed draw monitor whose task queue drops repeated items and whose seen set is
 * emptied when its activity is destroyed. The tests share no state; the last two each build their
 * own activity.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.service.IETKitService;
import com.bytedance.locallife.aweme.groupon.bizmodule.common.preload.NearbyC2GeckoPreloadService;
import com.bytedance.locallife.aweme.groupon.bizmodule.feed.monitor.C2FeedDrawMonitorHelper;
import com.bytedance.locallife.aweme.groupon.container.impl.viewmodel.NearbyC2HomepageRequestViewModel;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ServiceLoader;

import X.MonitorTask;
import shared.NearbyC2GeckoPreloadTask;

/** The nearby C2 preload service, homepage request view model and feed draw monitor. */
@RunWith(AppTestRunner.class)
public class NearbyC2MonitorJobsTest {
    @Test
    public void eventKitFindsTheGeckoPreloadService() {
        IETKitService found = null;
        // ServiceLoader walks every IETKitService implementation registered on the classpath; the
        // loop keeps the last NearbyC2GeckoPreloadService it meets.
        for (IETKitService service : ServiceLoader.load(IETKitService.class)) {
            if (service instanceof NearbyC2GeckoPreloadService) {
                found = service;
            }
        }
        // The service offers exactly one preload task.
        assertEquals(1, found.getPreloadTasks().size());
        assertTrue(found.getPreloadTasks().get(0) instanceof NearbyC2GeckoPreloadTask);
    }

    @Test
    public void homepageRequestDataIsMadeOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ViewModelProvider scopes the model to the activity's store, as the app would get it.
        NearbyC2HomepageRequestViewModel model = new ViewModelProvider(activity).get(NearbyC2HomepageRequestViewModel.class);
        assertTrue(model.lazyDelegate.getValue() instanceof MutableLiveData);
        // Two reads give the same instance, so the lazy value is built once and cached.
        assertSame(model.lazyDelegate.getValue(), model.lazyDelegate.getValue());
    }

    @Test
    public void drawMonitorHandlesEachItemOnceAndStopsWhenCleared() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        C2FeedDrawMonitorHelper helper = new ViewModelProvider(controller.get()).get(C2FeedDrawMonitorHelper.class);
        // Three tasks, and the second repeats "a".
        helper.getTaskQueue().add(new MonitorTask("a"));
        helper.getTaskQueue().add(new MonitorTask("a"));
        helper.getTaskQueue().add(new MonitorTask("b"));
        helper.processNextTask();
        // The posted task takes the next one, a repeat of "a": it is dropped and nothing more is posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Worked through: the queue holds a, a, b; the first call handles "a", and the posted step
        // drops the repeat, leaving one seen item and "b" queued.
        assertEquals(1, helper.getSeenItems().size());
        assertEquals(1, helper.getTaskQueue().size());
        // A direct call takes "b", so the seen count rises to 2.
        helper.processNextTask();
        assertEquals(2, helper.getSeenItems().size());
        // Destroying the activity clears its ViewModelStore, which calls the helper's onCleared;
        // the seen set is empty afterwards.
        controller.pause().stop().destroy();
        assertTrue(helper.getSeenItems().isEmpty());
    }
}
