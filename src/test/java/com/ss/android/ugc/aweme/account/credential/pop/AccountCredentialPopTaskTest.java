/*
 * Checks the credential guide pop task, which shows a guide only when one of its scene's rules
 * passes its named checker. The first test runs the task through the pop-view manager with a
 * checker that always allows, and ends with the task ignored and the scene's rules gone. The
 * second test calls findAvailableRule directly on rule lists set through CredentialGuideManager.
 */
package com.ss.android.ugc.aweme.account.credential.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewState;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import shared.CredentialCheckResult;
import shared.CredentialGuideCheckers;
import shared.CredentialGuideManager;
import shared.CredentialGuideRule;

@RunWith(AppTestRunner.class)
public class AccountCredentialPopTaskTest {
    /**
     * An empty Trigger type whose instance serves as the key that both the registry and the
     * trigger call use.
     */
    static class CredentialTrigger implements Trigger { }

    @Test
    public void signedOutUserGetsNoGuideThroughThePopViewManager() {
        // The "always" checker allows every time, so the rule never blocks the guide. The outcome
        // below comes from the task's own flow, not from the checker.
        CredentialGuideCheckers.register("always", () -> new CredentialCheckResult(true));
        CredentialGuideManager.setRules("homepage_hot", Arrays.asList(new CredentialGuideRule("always", "T", "C")));
        // Both constructor arguments are "homepage_hot", the same scene the rules were set for.
        AccountCredentialPopTask task = new AccountCredentialPopTask("homepage_hot", "homepage_hot");
        Trigger trigger = new CredentialTrigger();
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "AccountCredentialPop"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopViewManager.trigger(PopViewContext.build(activity, activity), trigger);
        // Idles the main looper so the triggered flow can settle before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the account stand-in signs nobody in: the refresh drops the rules and the pop is skipped
        assertEquals(PopViewState.ON_IGNORED, task.getStateWrapper().getState());
        assertNull(CredentialGuideManager.getRules("homepage_hot"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstRuleWhoseCheckerAllowsIsTaken() {
        CredentialGuideCheckers.register("no", () -> new CredentialCheckResult(false));
        CredentialGuideCheckers.register("yes", () -> new CredentialCheckResult(true));
        // "missing" names no registered checker, "no" refuses and "yes" allows. The rules are
        // listed in that order.
        CredentialGuideRule unchecked = new CredentialGuideRule("missing", "A", "a");
        CredentialGuideRule refused = new CredentialGuideRule("no", "B", "b");
        CredentialGuideRule allowed = new CredentialGuideRule("yes", "C", "c");
        CredentialGuideManager.setRules("s", Arrays.asList(unchecked, refused, allowed));
        // The first two rules are passed over and the third, the only one allowed, is returned as
        // that exact object.
        assertSame(allowed, new AccountCredentialPopTask("s", "").findAvailableRule());
        // With only the unchecked and the refused rules left, no rule qualifies and the result is
        // null.
        CredentialGuideManager.setRules("s", Arrays.asList(unchecked, refused));
        assertNull(new AccountCredentialPopTask("s", "").findAvailableRule());
    }
}
