/*
 * Drives guide pop-view tasks and a standalone popover under Robolectric against a started
 * MainActivity. The shared helper adds a 100×100 anchor view to the activity's content. Tests then
 * inject a supplier of that anchor into PopViewManager under a trigger name before calling
 * showPopView. The main looper is moved forward in fake time to check auto-dismiss. The head-pose
 * test reads a show counter before and after one show and expects it to rise by one.
 */
package com.ss.android.ugc.aweme.feed.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bytedance.dux.popover.DuxPopover;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.vr.detail.guide.VRDetailHeadPoseGuidePopViewTask;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The feed's guide bubbles (DuxPopover) shown by their pop-view tasks at the injected anchor. */
@RunWith(AppTestRunner.class)
public class GuidePopViewTaskTest {
    /**
     * Each call attaches a fresh view to the activity's content, so a popover always has an
     * attached anchor to show against.
     */
    private static View anchorIn(MainActivity activity) {
        View anchor = new View(activity);
        activity.addContentView(anchor, new FrameLayout.LayoutParams(100, 100));
        return anchor;
    }

    @Test
    public void collectGuideBubbleShowsAtTheInjectedAnchor() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CollectGuideTask task = new CollectGuideTask();
        // Nothing is injected for the collect trigger yet, so the task returns null instead of a
        // popup.
        assertNull(task.showPopView(PopViewContext.build(activity, activity)));

        View anchor = anchorIn(activity);
        // The supplier is registered under the trigger key the collect task looks up, and the
        // lambda hands back the same anchor on each call.
        PopViewManager.inject(activity, new String[] {"CollectGuideTrigger"}, () -> anchor);
        PopupWindow shown = (PopupWindow) task.showPopView(PopViewContext.build(activity, activity));
        assertTrue(shown instanceof DuxPopover && shown.isShowing());
        assertEquals("对你有用？收藏起来以后看", ((DuxPopover) shown).bubbleTextView.getText().toString());
        // the bubble closes itself after 3 s
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        // Four fake seconds is past the three-second auto-dismiss, so the delayed dismiss has run
        // and the popup no longer reports showing.
        assertTrue(!shown.isShowing());
    }

    @Test
    public void bubbleWithAutoDismissOffStaysUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DuxPopover.Builder builder = new DuxPopover.Builder(activity);
        builder.setBubbleText("tip");
        DuxPopover popover = builder.build();
        // Auto-dismiss is turned off before show, so idling six seconds, well past the collect
        // bubble's three, leaves this popover up.
        popover.setEnableAutoDismiss(false);
        popover.show(anchorIn(activity), Gravity.BOTTOM, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(popover.isShowing());
    }

    @Test
    public void headPoseGuideCountsEveryShow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View anchor = anchorIn(activity);
        PopViewManager.inject(activity, new String[] {"VRDetailHeadPoseGuideTrigger"}, () -> anchor);
        VRDetailHeadPoseGuidePopViewTask task = new VRDetailHeadPoseGuidePopViewTask();
        // The counter is read first because the repo outlives a single test and may already hold a
        // count; a missing key reads as 0, so a first show gives 0 then 1.
        int before = VRDetailHeadPoseGuidePopViewTask.headPoseGuideRepo.getInt("head_pose_guide_show_times", 0);
        Object content = task.showPopView(PopViewContext.build(activity, activity));
        assertTrue(content instanceof View);
        assertEquals(before + 1, VRDetailHeadPoseGuidePopViewTask.headPoseGuideRepo.getInt("head_pose_guide_show_times", 0));
    }
}
