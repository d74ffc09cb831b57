/*
 * Drives a NearbyBaseBubbleTask subclass through PopViewManager. A registry ties the task to the
 * main activity's resume trigger, and resuming the activity fires that trigger. Idling the main
 * looper then lets the task run until it is dismissed. On the way, the task sees a nearby main tab
 * service that reports ready and passes an EventBuilder to the home bubble handler bound on the
 * main activity; the test captures that builder in a list. A second task, whose data key is empty,
 * is checked synchronously through canShowBySync, and its refusal reason is read from
 * TrackLogger's latest record.
 */
package com.ss.android.ugc.aweme.bizmodule.guide.bubble.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import X.EventBuilder;
import X.NearbyMainTabService;
import X.ShowCallback;
import X.TrackLogger;
import X.TrackParams;

import android.os.Looper;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.Never;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewState;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.trigger.NearbyMainActivityResumeTrigger;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * A nearby tab bubble runs as a pop view of the main screen's resume trigger (its first-commit
 * registries' tasks are still out, so the test registers one): once the nearby tab is ready it
 * hands a groupon page's bubble to the home page's bubble handler; a bubble with no data is
 * refused and the reason logged.
 */
@RunWith(AppTestRunner.class)
public class NearbyBaseBubbleTaskTest {
    /**
     * A minimal task with fixed bubble type 1, bubble id 7 and event tag. Its hooks do nothing,
     * and only its data key varies, so the data key and the group-buy page type are the only
     * inputs behind the page name, enter method and tag checked below.
     */
    static final class GroupBuyBubbleTask extends NearbyBaseBubbleTask {
        final String dataKey;

        GroupBuyBubbleTask(String dataKey) {
            this.dataKey = dataKey;
        }

        @Override public int getBubbleType() { return 1; }
        @Override public String getEventTag(NearbyPageType pageType) { return "group_buy_bubble"; }
        @Override public String getDataKey() { return dataKey; }
        @Override public int getBubbleId() { return 7; }
        /**
         * Preconditions always pass here, so any refusal comes from the base class's own checks.
         */
        @Override public boolean checkPreconditions(PopViewContext context) { return true; }
        @Override public void onTaskAttached(PopViewContext context) { }
        @Override public void onTaskReady(PopViewContext context) { }
        @Override public void onTimeUpdated(long remainTime) { }
        @Override public NearbyPageType getPageType() { return NearbyPageType.TAB_GROUP_BUY; }
    }

    @Test
    public void handsAReadyGroupBuyBubbleToTheHomePage() {
        // Only create and start run here; resume is held back until the registry is added, because
        // the resume is what fires the trigger.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        // The service reports ready; its view model and main tab are null, and the path checked
        // below is expected to get by without them.
        AbilityManager.bind(NearbyMainTabService.class, new NearbyMainTabService() {
            @Override public boolean isReady() { return true; }
            @Override public ViewModel getViewModel() { return null; }
            @Override public Object getMainTab() { return null; }
        }, activity);
        List<EventBuilder> shown = new ArrayList<>();
        // The home page binds its bubble handler on the main activity (the first one of the stack).
        Object home = ActivityStack.getMainActivity();
        // The manual-release binding stays in place through the resume. The handler only records
        // each builder and never calls its callback.
        AbilityManager.bindWithManualRelease(EzHomePage.EzHomeBubbleHandler.class, (builder, callback) -> shown.add(builder), home);
        GroupBuyBubbleTask task = new GroupBuyBubbleTask("groupon");
        // Registers the task on the main activity resume trigger under a registry id of its own.
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "NearbyBaseBubbleTaskTest"; }
            public int getPriority() { return Integer.MAX_VALUE; }
            public Trigger getTrigger() { return NearbyMainActivityResumeTrigger.INSTANCE; }
            public BaseStateTask getTask() { return task; }
            public Condition getCondition() { return Never.INSTANCE; }
            public BarrierCondition getBarrierCondition() { return null; }
        });

        // Resuming fires the trigger, and idling runs the posted work, so the task should reach
        // ON_DISMISSED before the asserts.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The handler is released before the asserts, so a failing assert cannot leave it bound to
        // the main activity.
        AbilityManager.release(EzHomePage.EzHomeBubbleHandler.class, home);
        assertEquals(PopViewState.ON_DISMISSED, task.getStateWrapper().getState());
        assertEquals(1, shown.size());
        assertEquals("homepage_groupon", shown.get(0).getPageName());
        assertEquals("homepage_groupon", shown.get(0).getEnterMethod());
        assertEquals("group_buy_bubble", shown.get(0).getTag());

        // This check runs synchronously with no trigger; it is expected to return false and to log
        // "reason_data_is_invalid".
        GroupBuyBubbleTask empty = new GroupBuyBubbleTask("");
        assertFalse(empty.canShowBySync(PopViewContext.build(activity, activity)));
        // Only the last record is read, because the earlier bubble run may have logged records of
        // its own.
        List<TrackParams> records = TrackLogger.records();
        assertEquals("reason_data_is_invalid", records.get(records.size() - 1).getReason());
    }
}
