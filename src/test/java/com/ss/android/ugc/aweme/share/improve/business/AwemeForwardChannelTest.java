package com.ss.android.ugc.aweme.share.improve.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.comment.services.CommentService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeControl;
import com.ss.android.ugc.aweme.feed.model.AwemeStatus;
import com.ss.android.ugc.aweme.forward.service.ForwardService;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.sharer.ShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import server.ShareServer;

/** The forward channel of the share panel, on the started app's main screen. */
@RunWith(AppTestRunner.class)
public class AwemeForwardChannelTest {
    @Test
    public void forwardNeedsControlLogsTheClickAndStopsOnRestrictedOrLoggedOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The resume's pop-view run starts on the main looper; let it end so later tests can trigger.
        shadowOf(Looper.getMainLooper()).idle();
        Aweme aweme = new Aweme();
        aweme.aid = "42";
        AwemeForwardChannel channel = new AwemeForwardChannel(aweme, new Fragment(), "homepage_hot");
        assertEquals("forward", channel.key());
        ForwardService.Default stats = (ForwardService.Default) ForwardService.provideForwardStatisticsService();
        int before = stats.getClicks().size();

        // No control from the server, or one that forbids forwarding: nothing happens.
        assertFalse(channel.share(new ShareContent(), activity));
        aweme.awemeControl = new AwemeControl();
        aweme.awemeControl.canForward = false;
        assertFalse(channel.share(new ShareContent(), activity));
        assertEquals(before, stats.getClicks().size());

        // A prohibited item: the click is logged, then the share stops.
        aweme.awemeControl.canForward = true;
        aweme.status = new AwemeStatus();
        aweme.status.isProhibited = true;
        assertFalse(channel.share(new ShareContent(), activity));
        assertEquals(before + 1, stats.getClicks().size());
        assertTrue(ShareServer.isSelfSee("42"));

        // Logged out: the login prompt handles the click and the input stays closed.
        aweme.status.isProhibited = false;
        assertTrue(channel.share(new ShareContent(), activity));
        assertEquals("homepage_hot", stats.getClicks().get(before + 1).getFirst());
        assertFalse(CommentService.get().isCommentInputShowing());
        channel.showCommentInput();
        assertTrue(CommentService.get().isCommentInputShowing());
    }
}
