package com.ss.android.ugc.aweme.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.profile.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The live ring around an author's avatar, bound to a user the way the avatar component binds it. */
@RunWith(AppTestRunner.class)
public class AvatarBorderViewControllerTest {

    @Test
    public void liveAuthorGetsTheRingAndSecretUnfollowedOneDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AvatarImageWithLive live = new AvatarImageWithLive(activity);
        SmartImageView unlive = new SmartImageView(activity);
        LiveCircleView circle = new LiveCircleView(activity);
        // The live SDK stand-in is unavailable, so the controller starts with no ring.
        AvatarBorderViewController controller = new AvatarBorderViewController(true, live, unlive, circle);

        User user = new User();
        user.setUid("42");
        user.setNickname("Ann");
        user.liveStatus = 1;
        controller.bind(user, null, new Aweme());
        assertEquals(View.VISIBLE, circle.getVisibility());
        assertEquals(View.VISIBLE, live.getVisibility());
        assertEquals(View.GONE, unlive.getVisibility());
        // No live room on the item: the description names the author.
        assertEquals("Text Ann", live.getContentDescription().toString());

        // A private account shows the ring only to followers.
        user.setSecret(true);
        user.setFollowStatus(0);
        controller.bind(user, null, new Aweme());
        assertEquals(View.GONE, circle.getVisibility());
        assertEquals(View.GONE, live.getVisibility());
        assertEquals(View.VISIBLE, unlive.getVisibility());
        assertNull(live.getContentDescription());
    }
}
