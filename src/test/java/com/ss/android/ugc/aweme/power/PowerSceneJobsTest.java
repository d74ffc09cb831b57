/*
 * Tests the power scene generator and two pop-view tasks on a Robolectric MainActivity. The scene
 * test starts the generator on the main looper and waits for its tracker to start. It then records
 * each scene the generator reports and checks the page scene and the live-play state scene. Next
 * it drives the theme guide through the static GuideFlags switches, which the finally block resets
 * along with the skin policy. The trigger helper runs both tasks through PopViewManager the way a
 * real trigger would.
 */
package com.ss.android.ugc.aweme.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import X.GuideFlags;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.main.guidemanager.AIGCDraftRestoreTask;
import com.ss.android.ugc.aweme.power.ui.ThemeGuideForPowerTask;
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The power scene generator and the pop views started on the main screen (theme guide, AIGC draft restore). */
@RunWith(AppTestRunner.class)
public class PowerSceneJobsTest {
    /**
     * The helper registers the task in a one-off registry keyed by its class name, with priority 1
     * and a fresh anonymous trigger, then fires that trigger for the activity. It idles the main
     * looper so anything the task shows is in place. It returns whether PopViewManager reported
     * the trigger as started.
     */
    private static boolean trigger(MainActivity activity, BaseStateTask task) {
        Trigger trigger = new Trigger() {
            public String getTag() { return "PowerSceneJobsTest"; }
        };
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return task.getClass().getName(); }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
        });
        boolean started = PopViewManager.trigger(PopViewContext.build(activity, activity), trigger);
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void sceneFollowsTheMainScreenAndTheThemeGuideShowsOverIt() throws Exception {
        SceneGenerator generator = SceneGenerator.getInstance();
        generator.init(Looper.getMainLooper());
        // The loop waits up to 200 times 10 ms, about two seconds, and exits as soon as the
        // tracker reports started; the test goes on either way.
        for (int i = 0; i < 200 && !generator.tracker.started; i++) {
            Thread.sleep(10);
        }
        List<String> scenes = new ArrayList<>();
        // The listener is added before the activity starts, so the scene for the main screen gets
        // recorded.
        generator.addListener((page, scene) -> scenes.add(scene));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling one second of looper time lets delayed scene updates run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("homepage_hot", generator.getSceneName());
        // The last recorded scene is checked, because earlier scenes may come first while the
        // activity starts.
        assertEquals("homepage_hot", scenes.get(scenes.size() - 1));

        // Live playing outranks the page: a state scene.
        generator.setLivePlaying(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("live_play", scenes.get(scenes.size() - 1));
        // Clearing live play and idling again keeps the state scene from carrying into the guide
        // part of the test.
        generator.setLivePlaying(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ThemeGuideForPowerTask task = new ThemeGuideForPowerTask();
        PopViewContext context = PopViewContext.build(activity, activity);
        // With GuideFlags left at 0, the guide refuses to show.
        assertFalse(task.canShowBySync(context));
        GuideFlags.enabled = 1;
        try {
            // Nobody is logged in: only the check-free switch lets it show.
            assertFalse(task.canShowBySync(context));
            // Setting skipUserChecks is what lets the guide show with nobody logged in.
            GuideFlags.skipUserChecks = 1;
            assertTrue(trigger(activity, task));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // showCnt counts shows, and showScene keeps the generator's scene at show time, which
            // is still "homepage_hot".
            assertEquals(1, ThemeGuideForPowerTask.showCnt);
            assertEquals("homepage_hot", ThemeGuideForPowerTask.showScene);
            // The positive button switches the app to night mode, as the next check confirms.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(TiktokSkinHelper.isNightMode());
            // Once the guide has been shown and accepted, the sync check refuses again.
            assertFalse(task.canShowBySync(context));
        } finally {
            // These resets sit in finally, so later tests see the default flags and skin policy
            // even if an assertion fails.
            GuideFlags.enabled = 0;
            GuideFlags.skipUserChecks = 0;
            TiktokSkinHelper.setCurrentPolicy(TiktokSkinHelper.POLICY_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void aigcDraftOfferNeedsTheCreationTools() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AIGCDraftRestoreTask task = new AIGCDraftRestoreTask();
        // The trigger still reports started, but no dialog appears.
        assertTrue(trigger(activity, task));
        assertNull(ShadowDialog.getLatestDialog());
        // The task's sync check refuses, and showPopView returns null for the same context.
        assertFalse(task.canShowBySync(PopViewContext.build(activity, activity)));
        assertNull(task.showPopView(PopViewContext.build(activity, activity)));
    }
}
