/*
 * Registers a MaterialAbLynxDialogTask for a trigger of its own, fires it on a fresh main
 * activity, idles the main looper and reads the task's recorded state. The outcome depends on the
 * MaterialAbConfig singleton. With normalize popup off the task is ignored. With it on and popup
 * info set, the task shows and then follows its dialog's dismissal. With it on but no info, it
 * fails. resetConfig clears both fields after each test because the singleton outlives the test.
 */
package com.ss.android.ugc.aweme.deeplink.ab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.MaterialAbConfig;

import android.app.Dialog;
import android.os.Looper;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.Never;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewState;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The material-AB launch pop view, run by the PopViewManager on the main screen (no registry of the
 * app lists it, so the test registers it for its own trigger).
 */
@RunWith(AppTestRunner.class)
public class MaterialAbLynxDialogTaskTest {
    /**
     * It adds no members, so the interface's defaults supply its tag and other behaviour.
     */
    static final class LaunchTrigger implements Trigger {
    }

    @After
    public void resetConfig() {
        // getInstance returns the shared config, so the flag and info set by one test would
        // otherwise reach the next.
        MaterialAbConfig config = MaterialAbConfig.getInstance();
        config.setNormalizePopup(false);
        config.setNormalizePopupInfo(null);
    }

    /**
     * The task is registered before the trigger fires so the run finds it. The same task object is
     * returned so the test can read the state it reached.
     */
    private static MaterialAbLynxDialogTask run() {
        MaterialAbLynxDialogTask task = new MaterialAbLynxDialogTask();
        LaunchTrigger trigger = new LaunchTrigger();
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "material_ab_lynx_dialog"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
            public com.bytedance.ies.popviewmanager.Condition getCondition() { return Never.INSTANCE; }
            public com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition getBarrierCondition() { return null; }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The assertion expects the run to be taken even when the task ends ignored or failed; the
        // outcome shows only in the task's state.
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), trigger));
        // Idling lets the task's queued work finish before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return task;
    }

    @Test
    public void withNothingToShowTheUninitializedUndertakingCheckSaysNo() {
        // With the default config there is nothing to show, and the state ends ON_IGNORED rather
        // than ON_FAILED.
        assertEquals(PopViewState.ON_IGNORED, run().getStateWrapper().getState());
    }

    @Test
    public void normalizePopupShowsAndIsDismissedWithItsDialog() {
        MaterialAbConfig.getInstance().setNormalizePopup(true);
        // An empty JSON object is enough to show; leaving the info null is the failing case in the
        // last test.
        MaterialAbConfig.getInstance().setNormalizePopupInfo("{}");
        MaterialAbLynxDialogTask task = run();
        assertEquals(PopViewState.ON_SHOWED, task.getStateWrapper().getState());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dismissing the dialog directly, then idling, moves the task from ON_SHOWED to
        // ON_DISMISSED.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PopViewState.ON_DISMISSED, task.getStateWrapper().getState());
    }

    @Test
    public void normalizePopupWithoutItsJsonFails() {
        MaterialAbConfig.getInstance().setNormalizePopup(true);
        // Only the flag is set and the info stays null from resetConfig, so the task ends
        // ON_FAILED instead of ON_IGNORED.
        assertEquals(PopViewState.ON_FAILED, run().getStateWrapper().getState());
    }
}
