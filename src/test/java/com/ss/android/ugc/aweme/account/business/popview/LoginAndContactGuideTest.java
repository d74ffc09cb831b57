/*
 * Drives the login and contact guide pop through the pop-view manager, registered as a registry
 * for a fresh trigger, and reads the task's state and the newest dialog. It shows the same task
 * class being ignored before the privacy agreement is stored and shown after it. The close button
 * moves the shown task to the dismissed state.
 */
package com.ss.android.ugc.aweme.account.business.popview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.utils.PrivacyPolicyAgreementUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The login and contact guide shows to a logged-out user who agreed to the privacy policy. */
@RunWith(AppTestRunner.class)
public class LoginAndContactGuideTest {
    /**
     * Builds a main activity, registers the given task under a new anonymous trigger, and fires
     * that trigger. It then waits for the task to leave ON_PENDING and returns the most recent
     * dialog, which may be null. Each call adds another registry to PopViewManager.
     */
    private Dialog trigger(LoginAndContactGuideAsyncTask task) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Trigger trigger = new Trigger() { };
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "LoginAndContactGuideRegistry"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
            // The registry's condition is Never.INSTANCE, and the barrier condition is null.
            public Condition getCondition() { return Never.INSTANCE; }
            public BarrierCondition getBarrierCondition() { return null; }
        });
        PopViewManager.trigger(PopViewContext.build(activity, activity), trigger);
        // the background check answers from a worker thread
        for (int i = 0; i < 200 && task.getStateWrapper().getState() == PopViewState.ON_PENDING; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsOnlyAfterThePrivacyAgreementAndCloses() {
        LoginAndContactGuideAsyncTask refused = new LoginAndContactGuideAsyncTask();
        // No privacy agreement has been stored yet, so no guide dialog appears and the task ends
        // as ignored.
        assertFalse(trigger(refused) instanceof LoginAndContactGuideDialog);
        assertEquals(PopViewState.ON_IGNORED, refused.getStateWrapper().getState());

        // Stores the agreed flag in the privacy_policy repository. A new task is made afterwards,
        // so its check sees the agreement.
        Keva.getRepo("privacy_policy").storeBoolean(PrivacyPolicyAgreementUtils.KEY_AGREED, true);
        LoginAndContactGuideAsyncTask task = new LoginAndContactGuideAsyncTask();
        Dialog dialog = trigger(task);
        assertTrue(dialog instanceof LoginAndContactGuideDialog && dialog.isShowing());
        // Clicking the close view is expected to dismiss the dialog once the posted main-thread
        // work runs. After that the task reports ON_DISMISSED.
        dialog.findViewById(R.id.login_guide_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(PopViewState.ON_DISMISSED, task.getStateWrapper().getState());
    }
}
