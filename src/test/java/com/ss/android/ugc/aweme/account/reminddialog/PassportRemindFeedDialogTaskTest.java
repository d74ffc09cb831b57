/*
 * Checks the passport reminder dialog shown over the feed. The remind experiment is switched on at
 * the start of each test and off at the end, because RemindExperiment is static and shared across
 * tests. The first test runs the task through the pop-view manager and its background check. The
 * second feeds notices to the task, shows the dialog, and checks the stored remind time, the
 * logged events and the one-reminder-per-process flag.
 */
package com.ss.android.ugc.aweme.account.reminddialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewState;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import Y.AConsumerS51S0100000_8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import shared.PassportNoticeInfo;
import shared.RemindExperiment;

@RunWith(AppTestRunner.class)
public class PassportRemindFeedDialogTaskTest {
    static class FeedTrigger implements Trigger { }

    @Test
    public void signedOutUserIsNotRemindedThroughThePopViewManager() throws Exception {
        // The experiment must be enabled, otherwise the task would not reach the sign-in check
        // that this test is about.
        RemindExperiment.setEnabled(true);
        PassportRemindFeedDialogTask task = new PassportRemindFeedDialogTask();
        Trigger trigger = new FeedTrigger();
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "PassportRemindFeedDialog"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopViewManager.trigger(PopViewContext.build(activity, activity), trigger);
        shadowOf(Looper.getMainLooper()).idle();
        // After the trigger the task is ignored and no dialog has been shown.
        assertEquals(PopViewState.ON_IGNORED, task.getStateWrapper().getState());
        assertNull(ShadowDialog.getLatestDialog());
        // the background check says no at once: nobody is signed in to fetch a notice for
        task.runAsyncTask(PopViewContext.build(activity, activity));
        // get() blocks until the async result is done; the expected answer is false.
        assertFalse(task.getAsyncResult().get());
        RemindExperiment.setEnabled(false);
    }

    /**
     * Searches the log entries under the MobClickHelper tag for one whose message starts with the
     * event text and also contains the given parameter text.
     */
    private static boolean logged(String event, String param) {
        return ShadowLog.getLogsForTag("MobClickHelper").stream().anyMatch(l -> l.msg.startsWith(event) && l.msg.contains(param));
    }

    @Test
    public void aFetchedNoticeIsShownOnceAndExcludedLoginTypesAreNot() {
        RemindExperiment.setEnabled(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopViewContext context = PopViewContext.build(activity, activity);
        PassportRemindFeedDialogTask task = new PassportRemindFeedDialogTask();
        // Hands the task a notice whose login type is "has_no_login_type_default" through
        // AConsumerS51S0100000_8 with 169. The environment check then refuses.
        new AConsumerS51S0100000_8(task, 169).accept(new PassportNoticeInfo(true, "has_no_login_type_default", "default", "T", "C", "Bind", "Later"));
        assertFalse(task.canShowByAppEnvironment(context));
        // The same kind of notice with login type "sms" passes the environment check.
        new AConsumerS51S0100000_8(task, 169).accept(new PassportNoticeInfo(true, "sms", "default", "T", "C", "Bind", "Later"));
        assertTrue(task.canShowByAppEnvironment(context));

        AlertDialog dialog = (AlertDialog) task.showPopView(context);
        assertTrue(dialog.isShowing());
        // Showing the dialog stores a non-zero last_remind_time in the passport_feed_remind
        // repository.
        assertTrue(Keva.getRepo("passport_feed_remind").getLong("last_remind_time", 0L) > 0L);
        // The prefix "bind_notify {" includes the space and brace, so it matches the show event
        // and not "bind_notify_confirm".
        assertTrue(logged("bind_notify {", "layout=left_right"));
        // Clicking the positive button logs the confirm event with enter_from=homepage_hot once
        // the main looper has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("bind_notify_confirm ", "enter_from=homepage_hot"));
        // once built, no second reminder in this process
        assertFalse(task.canShowBySync(context));
        // dialogShown is static, so it is reset here so that later tests can show the reminder
        // again.
        PassportRemindFeedDialogTask.dialogShown = false;
        RemindExperiment.setEnabled(false);
    }
}
