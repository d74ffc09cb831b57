/*
 * Checks that DetailFeedVideoViewHolderDelayManager holds back a view holder's init and QLiveData
 * values while the activity launch is pending, then runs them once the main looper idles. It also
 * checks that a finishing activity gets its init at once. The helper builds the manager from a
 * bare fragment, a feed context that returns the activity, and the PRE_CREATE type. The first test
 * changes the static QLIVE_DELAY_ENABLED flag and QLiveData.sExecutor, and resets both in finally,
 * because they outlive the test.
 */
package com.ss.android.ugc.aweme.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.adapter.ViewHolderCreateType;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import common.DelayFeatureConfig;
import kotlin.Unit;

/** A detail feed item's view holder delays its init while the started app's activity launches. */
@RunWith(AppTestRunner.class)
public class DetailFeedVideoViewHolderDelayManagerTest {
    /**
     * The feed context returns the fragment and the activity, and null for both params and the
     * current item. homepage_hot is the event type.
     */
    private static DetailFeedVideoViewHolderDelayManager manager(MainActivity activity) {
        Fragment fragment = new Fragment();
        IFeedContext context = new IFeedContext() {
            public Fragment getFragmentP() { return fragment; }
            public FragmentActivity getActivityP() { return activity; }
            public Context getContextP() { return activity; }
            public FeedParam getFeedParamP() { return null; }
            public FeedParam getFeedParam() { return null; }
            public Aweme getCurrentItem() { return null; }
        };
        VideoItemParams params = VideoItemParams.newBuilder().setEventType("homepage_hot").setFeedContext(context);
        return new DetailFeedVideoViewHolderDelayManager(fragment, null, params, ViewHolderCreateType.PRE_CREATE);
    }

    @Test
    public void initAndLiveDataWaitForTheLaunchToEnd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A global switch that delays QLiveData. It must be restored after the test, which the
        // finally block does.
        DelayFeatureConfig.QLIVE_DELAY_ENABLED.value = true;
        try {
            DetailFeedVideoViewHolderDelayManager manager = manager(activity);
            int[] ran = {0};
            manager.tryRunImmediately(() -> { ran[0]++; return Unit.INSTANCE; });
            QLiveData<String> data = new QLiveData<>();
            // With the delay on, both setValue and the init are deferred, so the value is still
            // null and ran is 0.
            data.setValue("item");
            assertTrue(manager.isPendingDelay());
            assertEquals(0, ran[0]);
            assertNull(data.getValue());

            // Idling ends the pending launch: the init runs once, the value lands, and the manager
            // is no longer pending.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ran[0]);
            assertEquals("item", data.getValue());
            assertFalse(manager.isPendingDelay());
            // Recycling clears the shared QLiveData executor.
            manager.onRecycle();
            assertNull(QLiveData.sExecutor);
        } finally {
            DelayFeatureConfig.QLIVE_DELAY_ENABLED.value = false;
            QLiveData.sExecutor = null;
        }
    }

    @Test
    public void aFinishingActivityRunsTheInitAtOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finishing before the manager is built means it sees a finishing activity and does not
        // wait.
        activity.finish();
        DetailFeedVideoViewHolderDelayManager manager = manager(activity);
        int[] ran = {0};
        manager.tryRunImmediately(() -> { ran[0]++; return Unit.INSTANCE; });
        assertFalse(manager.getLaunchPending());
        assertEquals(1, ran[0]);
        // Forcing init and bind after the immediate run must not throw.
        manager.forceExecuteInitAndBind();
    }
}
