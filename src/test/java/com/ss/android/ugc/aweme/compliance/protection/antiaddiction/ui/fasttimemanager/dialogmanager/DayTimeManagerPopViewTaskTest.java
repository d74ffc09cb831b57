/*
 * Drives DayTimeManagerPopViewTask through the pop view manager on a Robolectric main activity.
 * Its inputs are the settings config and the helper's switch, both static and reset by tearDown.
 * It first sets the config and switch, injects the tagged bundle under the trigger's tag,
 * registers the task and fires the trigger. The main looper is then idled before the shown
 * fragment is read. Last, it calls the task's showPopView and canShowBySync on a fresh context to
 * cover the switch turned off and a wrong tag.
 */
package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialogmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ComplianceSettingsHolder;
import X.PopupStyleConfig;
import X.TimeManagerHelper;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.Never;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.compliance.api.trigger.AntiAddictionTimeManagerDialogTrigger;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.api.entity.AddictionUiConfig;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.DayTimeManagerDialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2.HalfPopupStyle2DialogFragment;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The time manager's dialog runs as a pop view of AntiAddictionTimeManagerDialogTrigger (no
 * first-commit registry lists it, so the test registers it): on the main screen, with the trigger's
 * bundle tagged 2000, it shows the half-popup style that the settings name, else the day dialog.
 */
@RunWith(AppTestRunner.class)
public class DayTimeManagerPopViewTaskTest {
    /**
     * The same tag the trigger reports, so the bundle injected under it is tied to this trigger's
     * runs.
     */
    private static final String TAG = Trigger.DefaultImpls.getTag(AntiAddictionTimeManagerDialogTrigger.INSTANCE);

    @After
    public void tearDown() {
        // The settings holder and the helper switch are static, so leaving them set would carry
        // the half-popup config into later tests.
        ComplianceSettingsHolder.addictionUiConfig = null;
        // Switch 10 is the one the test turns on; turning it off here restores the off state.
        TimeManagerHelper.setEnabled(10, false);
    }

    /**
     * The second half of the test relies on a later call taking the place of the earlier bundle
     * when it swaps 2000 for 1999.
     */
    private static void inject(MainActivity activity, int dialogTag) {
        Bundle extra = new Bundle();
        extra.putInt("TIME_MANAGER_DIALOG_TAG", dialogTag);
        // The supplier hands back the same Bundle each time, so the tag is fixed when inject is
        // called.
        PopViewManager.inject(activity, new String[] {TAG}, () -> extra);
    }

    @Test
    public void showsTheConfiguredStyleOnTheMainScreen() throws Exception {
        // setup() takes the activity through create, start and resume, so the trigger runs on a
        // visible main screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AddictionUiConfig config = new AddictionUiConfig();
        // Popup style 2 is the style the settings name; with switch 10 on, it selects
        // HalfPopupStyle2DialogFragment below.
        config.setPopupStyle(new PopupStyleConfig(2));
        ComplianceSettingsHolder.addictionUiConfig = config;
        TimeManagerHelper.setEnabled(10, true);
        inject(activity, 2000);
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "DayTimeManagerPopViewTaskTest"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return AntiAddictionTimeManagerDialogTrigger.INSTANCE; }
            public BaseStateTask getTask() { return new DayTimeManagerPopViewTask(); }
            public Condition getCondition() { return Never.INSTANCE; }
            public BarrierCondition getBarrierCondition() { return null; }
        });

        // The assertion expects the manager to take the run, but the dialog fragment is only in
        // place once the main looper runs its queued work, hence the idle on the next line.
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), AntiAddictionTimeManagerDialogTrigger.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        // shown() takes the last fragment in the manager's list as the dialog just added.
        assertTrue(shown(activity) instanceof HalfPopupStyle2DialogFragment);

        // With the half-popup styles off the day dialog shows; a bundle not tagged 2000 shows nothing.
        TimeManagerHelper.setEnabled(10, false);
        // Calling the task directly on a fresh context skips the manager's queue, so the day
        // dialog can be checked while the first dialog is still up.
        PopViewContext context = PopViewContext.build(activity, activity);
        // With switch 10 off, the same config no longer selects the half-popup, and showPopView
        // returns DayTimeManagerDialogFragment.
        assertTrue(new DayTimeManagerPopViewTask().showPopView(context) instanceof DayTimeManagerDialogFragment);
        // 1999, one below the tag the task takes, replaces the bundle injected earlier.
        inject(activity, 1999);
        assertFalse(new DayTimeManagerPopViewTask().canShowBySync(context));
        // Leaving the screen ends the trigger's run, whose dialog is still up.
        controller.pause().stop().destroy();
    }

    /**
     * Runs pending fragment transactions first so a just-committed dialog is in the list, then
     * keeps the last entry; with no fragments it returns null, which fails the instanceof check.
     */
    private static Fragment shown(MainActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            last = fragment;
        }
        return last;
    }
}
