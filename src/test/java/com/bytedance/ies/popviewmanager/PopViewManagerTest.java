/*
 * Checks how PopViewManager orders the pop views registered for one trigger. The highest priority
 * shows first, and each waits until the shown one is dismissed. A task whose canShowBySync returns
 * false is marked ON_IGNORED and skipped. DialogTask shows a real Dialog on the context's activity
 * and keeps it in a field, so the test can compare it with ShadowDialog.getLatestDialog and
 * dismiss it to move the queue on. The second test checks that building MainActivity fires
 * NearbyMainActivityResumeTrigger.
 */
package com.bytedance.ies.popviewmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.trigger.NearbyMainActivityResumeTrigger;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Pop views registered for a trigger show on the main screen one at a time, highest priority first. */
@RunWith(AppTestRunner.class)
public class PopViewManagerTest {
    /**
     * Empty marker. Its registries are matched by passing this same instance to
     * PopViewManager.trigger.
     */
    static final class ShowTrigger implements Trigger {
    }

    /**
     * canShow fixes what canShowBySync answers. shown is null until showPopView runs, so a null
     * value proves the task was never shown.
     */
    static final class DialogTask extends SimplePopViewTask {
        final boolean canShow;
        Dialog shown;

        DialogTask(boolean canShow) {
            this.canShow = canShow;
        }

        @Override
        public boolean canShowBySync(PopViewContext context) {
            return canShow;
        }

        @Override
        public Object showPopView(PopViewContext context) {
            // The Dialog is built on the activity taken from the PopViewContext, which in these
            // tests is MainActivity.
            shown = new Dialog(context.getActivity());
            shown.show();
            return shown;
        }
    }

    /**
     * Wraps fixed values in an IPopViewRegistry. The barrier condition is always null, so no
     * barrier takes part in these tests.
     */
    private static IPopViewRegistry registry(String id, int priority, Trigger trigger, BaseStateTask task, Condition condition) {
        return new IPopViewRegistry() {
            public String getId() { return id; }
            public int getPriority() { return priority; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
            public Condition getCondition() { return condition; }
            public com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition getBarrierCondition() { return null; }
        };
    }

    @Test
    public void showsTheTriggersPopViewsOneAtATime() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShowTrigger trigger = new ShowTrigger();
        DialogTask first = new DialogTask(true);
        DialogTask skipped = new DialogTask(false);
        DialogTask next = new DialogTask(true);
        // Registered in priority order 1, 3, 2, so the show order asserted below must come from
        // priority and not from the order of registration.
        PopViewManager.addRegistry(registry("next", 1, trigger, next, Never.INSTANCE));
        PopViewManager.addRegistry(registry("first", 3, trigger, first, NextToShow.INSTANCE));
        PopViewManager.addRegistry(registry("skipped", 2, trigger, skipped, Never.INSTANCE));

        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), trigger));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first.shown, ShadowDialog.getLatestDialog());
        assertEquals(PopViewState.ON_SHOWED, first.getStateWrapper().getState());
        // The priority 1 task is not shown while the priority 3 dialog is still up.
        assertEquals(null, next.shown);

        // Dismissing the dialog and idling the main looper lets the manager move on. The priority
        // 2 task refuses to show and is marked ON_IGNORED, and the priority 1 task shows next.
        first.shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PopViewState.ON_DISMISSED, first.getStateWrapper().getState());
        assertEquals(PopViewState.ON_IGNORED, skipped.getStateWrapper().getState());
        assertSame(next.shown, ShadowDialog.getLatestDialog());
        assertTrue(next.shown.isShowing());

        next.shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the last shown view is dismissed, the trigger is no longer reported as running.
        assertFalse(PopViewManager.isTriggerRunning(trigger));
    }

    @Test
    public void startingTheMainScreenRunsItsResumePopViews() {
        DialogTask onResume = new DialogTask(true);
        // Registered before the activity is built, so the resume trigger that starting
        // MainActivity fires finds this task.
        PopViewManager.addRegistry(registry("onResume", 1, NearbyMainActivityResumeTrigger.INSTANCE, onResume, Never.INSTANCE));
        // try/finally so that the re-registration under the same id runs even when an assertion
        // fails.
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(onResume.shown.isShowing());
            onResume.shown.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(PopViewManager.isTriggerRunning(NearbyMainActivityResumeTrigger.INSTANCE));
        } finally {
            // Later screens in this run must not show it again.
            PopViewManager.addRegistry(registry("onResume", 1, new Trigger() { }, onResume, Never.INSTANCE));
        }
    }
}
