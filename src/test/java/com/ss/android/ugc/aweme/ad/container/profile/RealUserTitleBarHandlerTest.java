/*
 * Builds a hand-made view tree with the ids the real-user title bar handler looks up, shows the
 * handler's bar, then drives it through the data object's follow notifier, the bar's back button
 * and the status-bar font update. The handler is expected to put its bar view into the top slot
 * inside the title bar and hide the page title view next to it. Follow changes reach the bar only
 * through the notifier on the shared UserTitleBarData, and the test expects only changes for the
 * data's own user to count.
 */
package com.ss.android.ugc.aweme.ad.container.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.WindowCompat;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.profile.model.FollowStatus;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.lifeservices.R;

import common.UserTitleBarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The ad landing page's real-user title bar over the page's own title bar, in the started app. */
@RunWith(AppTestRunner.class)
public class RealUserTitleBarHandlerTest {
    @Test
    public void barReplacesPageTitleAndFollowsTheAuthor() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        FrameLayout titleBar = new FrameLayout(activity);
        // The title bar, its top slot and the page title sibling get the ids the handler finds
        // them by; without them the handler has nowhere to put its bar.
        titleBar.setId(R.id.hu2);
        FrameLayout top = new FrameLayout(activity);
        top.setId(R.id.huw);
        View pageTitle = new View(activity);
        pageTitle.setId(R.id.hux);
        titleBar.addView(top);
        container.addView(titleBar);
        container.addView(pageTitle);
        User user = new User();
        user.uid = "u1";
        user.nickname = "Shop";
        UserTitleBarData data = new UserTitleBarData(user);
        RealUserTitleBarHandler handler = new RealUserTitleBarHandler(data, activity);
        // A one-element array lets the exit lambda set a flag that the test reads after the click.
        boolean[] exited = {false};

        handler.showTitleBar(container, () -> exited[0] = true);
        View bar = top.getChildAt(0);
        assertEquals(data.titleBarView, bar);
        assertEquals("Shop", ((TextView) bar.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, pageTitle.getVisibility());
        View follow = bar.findViewById(R.id.ei4);
        // Width before any follow change; the later checks compare against it instead of a fixed
        // size.
        int unfollowedWidth = follow.getLayoutParams().width;

        // Followed elsewhere: the icon widens; another author's change is not ours.
        FollowStatus other = new FollowStatus();
        other.userId = "u2";
        // A change for u2 must leave the follow view's width alone, because the bar's user is u1.
        data.followNotifier.notifyChanged(other);
        assertEquals(unfollowedWidth, follow.getLayoutParams().width);
        FollowStatus followed = new FollowStatus();
        followed.userId = "u1";
        // Status 1 for u1 is the followed case, which the test expects to widen the follow view.
        followed.followStatus = 1;
        data.followNotifier.notifyChanged(followed);
        assertTrue(follow.getLayoutParams().width > unfollowedWidth);

        bar.findViewById(R.id.iv_back).performClick();
        assertTrue(exited[0]);
        // With the initial flag cleared, updating the font is expected to switch the window to
        // light status-bar appearance.
        handler.setInitial(false);
        handler.updateStatusBarFont();
        assertTrue(WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars());
    }
}
