/*
 * Drives Story25ObdAvatarDetailTipsTask through PopViewManager in Robolectric. A registry ties the
 * task to a custom profile trigger, and the trigger fires for a profile fragment. The test then
 * checks that the avatar tip scene is marked shown while another guide is blocked, and that the
 * guide is freed once the popup is dismissed. A second profile, whose uid is stored in the
 * color_ring preference set, is refused by the synchronous check. Each profile page is built by
 * adding a fragment with a uid argument to a fresh activity.
 */
package com.ss.android.ugc.aweme.familiar.obd.story25.tips;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.familiar.obd.SocialObdScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import X.ObdManager;

/** The avatar tip on a profile page, run by PopViewManager as a registered pop view. */
@RunWith(AppTestRunner.class)
public class Story25ObdAvatarDetailTipsTaskTest {
    /**
     * A bare host activity; the fragment added to it supplies the page.
     */
    public static class TestProfileActivity extends FragmentActivity {
    }

    /**
     * A profile fragment stub whose view is an empty FrameLayout, so the page has a created view.
     */
    public static class UserFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    /**
     * The trigger is identified by the tag ProfileTrigger. The same instance registers the task,
     * fires it and is asked whether it is still running.
     */
    private static final Trigger PROFILE = new Trigger() {
        @Override
        public String getTag() {
            return "ProfileTrigger";
        }
    };

    /**
     * Starts a new activity and commits the fragment with commitNow. The fragment is then attached
     * and holds its uid argument before any task reads it.
     */
    private Fragment profileOf(String uid) {
        FragmentActivity activity = Robolectric.buildActivity(TestProfileActivity.class).setup().get();
        Fragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void tipShowsOnceOnProfileAndNotForColorRingUser() {
        Fragment fragment = profileOf("42");
        // A registry with priority 0 and the library's Never condition. getTask builds a new task
        // on each call.
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "Story25ObdAvatarDetailTips"; }
            public int getPriority() { return 0; }
            public Trigger getTrigger() { return PROFILE; }
            public BaseStateTask getTask() { return new Story25ObdAvatarDetailTipsTask(); }
            public com.bytedance.ies.popviewmanager.Condition getCondition() { return com.bytedance.ies.popviewmanager.Never.INSTANCE; }
            public com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition getBarrierCondition() { return null; }
        });
        PopViewManager.trigger(new PopViewContext(fragment.requireActivity(), fragment), PROFILE);
        // Idling the main looper lets the posted work of the trigger run finish before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ObdManager.instance.isSceneShown(SocialObdScene.Story25AvatarDetailTip));
        assertFalse(ObdManager.instance.canShow(SocialObdScene.StoryCheckInStoryTabCard));
        // Dismissing the tip frees the other guides and ends the trigger's run.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Advances two seconds of main-looper time so that work delayed after the dismiss also
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ObdManager.instance.canShow(SocialObdScene.StoryCheckInStoryTabCard));
        assertFalse(PopViewManager.isTriggerRunning(PROFILE));

        // A second profile with uid 7. That uid is then written into color_ring_uids, and commit
        // writes synchronously, so canShowBySync sees it.
        Fragment ringed = profileOf("7");
        ringed.requireContext().getSharedPreferences("color_ring", Context.MODE_PRIVATE).edit()
                .putStringSet("color_ring_uids", Collections.singleton("7")).commit();
        // canShowBySync is called directly, outside the manager, and must refuse a profile whose
        // uid is in that set.
        assertFalse(new Story25ObdAvatarDetailTipsTask().canShowBySync(new PopViewContext(ringed.requireActivity(), ringed)));
    }
}
