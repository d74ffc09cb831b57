/*
 * Runs the multi-device resume notice task through the pop view manager on a started main
 * activity, using values injected against that activity under the keys title, on_resume and
 * on_dismiss. The registry helper wraps one trigger and task in a registry with a fixed id and
 * priority, a Never condition and no barrier. Triggering shows the notice dialog once the main
 * looper idles. Clicking its acu view runs the injected resume listener, closes the dialog and
 * runs the dismiss callback, and destroying the activity clears the injected values.
 */
package com.ss.android.ugc.aweme.feed.multi_device_resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.Never;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewState;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.multi_device_resume.ui.MultiDeviceResumeNoticePopupTask;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The multi-device resume notice, run as a pop view on the main screen with the values a caller injects. */
@RunWith(AppTestRunner.class)
public class MultiDeviceResumeNoticePopupTaskTest {
    /**
     * An empty marker type; the same instance goes into the registry and into the trigger call
     * below.
     */
    static final class ResumeTrigger implements Trigger {
    }

    /**
     * The getters return the captured trigger and task, so each call builds a registration for
     * exactly that pair.
     */
    private static IPopViewRegistry registry(Trigger trigger, BaseStateTask task) {
        return new IPopViewRegistry() {
            public String getId() { return "mdr_notice"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
            public Condition getCondition() { return Never.INSTANCE; }
            public com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition getBarrierCondition() { return null; }
        };
    }

    @Test
    public void showsTheInjectedTitleAndHandsContinueToTheCaller() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AtomicInteger resumed = new AtomicInteger();
        AtomicInteger dismissed = new AtomicInteger();
        // Each value is injected as a supplier under a one-key array, tied to this activity.
        PopViewManager.inject(activity, new String[]{"title"}, () -> "Continue on this phone?");
        // The inner lambda has no target type of its own, so the cast makes it a
        // View.OnClickListener.
        PopViewManager.inject(activity, new String[]{"on_resume"}, () -> (View.OnClickListener) v -> resumed.incrementAndGet());
        // A Kotlin Function0 must return Unit, hence the explicit Unit.INSTANCE from the Java
        // lambda.
        PopViewManager.inject(activity, new String[]{"on_dismiss"}, () -> (kotlin.jvm.functions.Function0<Unit>) () -> {
            dismissed.incrementAndGet();
            return Unit.INSTANCE;
        });
        // No aweme and no device type are injected: the notice shows with no cover.
        MultiDeviceResumeNoticePopupTask task = new MultiDeviceResumeNoticePopupTask();
        ResumeTrigger trigger = new ResumeTrigger();
        PopViewManager.addRegistry(registry(trigger, task));

        // The test expects trigger to report true, and it reads the dialog only after idling the
        // main looper.
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), trigger));
        shadowOf(Looper.getMainLooper()).idle();
        MultiDeviceResumeNoticePopupTask.MDRNoticeDialog dialog = (MultiDeviceResumeNoticePopupTask.MDRNoticeDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(PopViewState.ON_SHOWED, task.getStateWrapper().getState());
        assertEquals("Continue on this phone?", ((TextView) dialog.findViewById(R.id.acv)).getText().toString());
        // With no device type injected, the dialog's fromDeviceType is -1.
        assertEquals(-1, dialog.fromDeviceType);
        // The notice stays: no notice duration is served.
        assertTrue(dialog.isShowing());

        // One click is expected to run the resume listener once, close the dialog, run the dismiss
        // callback once and leave the task in ON_DISMISSED.
        dialog.findViewById(R.id.acu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, resumed.get());
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.get());
        assertEquals(PopViewState.ON_DISMISSED, task.getStateWrapper().getState());
        // The injected values go with the screen.
        controller.destroy();
        // Once the controller destroys the activity, no value remains under title.
        assertEquals(null, PopViewManager.getInjectedValue("title"));
    }
}
