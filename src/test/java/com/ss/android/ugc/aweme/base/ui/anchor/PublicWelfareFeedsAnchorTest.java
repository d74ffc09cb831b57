/*
 * Checks how the public-welfare anchor binds to a feed item and handles clicks. The aweme helper
 * builds an item whose anchor info carries an id, a title, raw extra JSON and an open URL. bind
 * takes that item together with a JSON of settings. The first test checks the subtitle line, the
 * show event's params, the popup fragment after a click, and that a quick second click logs no
 * event. The second test passes malformed extra text and no subtitle.
 */
package com.ss.android.ugc.aweme.base.ui.anchor;

import static com.ss.android.ugc.aweme.AppLogEvents.count;
import static com.ss.android.ugc.aweme.AppLogEvents.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.ui.anchor.publicwelfare.PublicWelfareFeedsAnchor;
import com.ss.android.ugc.aweme.feed.model.AnchorInfo;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The public-welfare anchor shows its subtitle, reports with its extra params and opens its popup once per two seconds. */
@RunWith(AppTestRunner.class)
public class PublicWelfareFeedsAnchorTest {
    /**
     * Fields are set directly on AnchorInfo. extra is kept as a plain string, so a test can pass
     * text that is not valid JSON.
     */
    private static Aweme aweme(String extra, String openUrl) {
        Aweme aweme = new Aweme();
        aweme.setAid("a1");
        AnchorInfo info = new AnchorInfo();
        info.id = "anchor1";
        info.title = "Welfare";
        info.extra = extra;
        info.openUrl = openUrl;
        aweme.anchorInfo = info;
        return aweme;
    }

    @Test
    public void bindShowsSubtitleAndClickOpensPopupOncePerTwoSeconds() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout group = new FrameLayout(activity);
        activity.setContentView(group);
        PublicWelfareFeedsAnchor anchor = new PublicWelfareFeedsAnchor(group, activity, "homepage_hot", null);
        anchor.bind(aweme("{\"k\":\"v\"}", "aweme://lynxview_popup?scale_video=1"), new JSONObject("{\"anchor_sub_title\":\"Sub\"}"));
        assertEquals(View.VISIBLE, anchor.getMTvAnchorDesc().getVisibility());
        assertEquals("Sub", anchor.getMTvAnchorDesc().getText().toString());
        // Draining the main looper before reading the show event lets any work that bind posted
        // run first.
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject shown = last("anchor_entrance_show");
        // k comes from the extra JSON and anchor_id from info.id, so the event merges params from
        // both sources.
        assertEquals("v", shown.optString("k"));
        assertEquals("anchor1", shown.optString("anchor_id"));

        // Counting before the clicks makes the check relative, so events already in the log do not
        // affect it.
        int clicks = count("anchor_entrance_click");
        group.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BulletPopUp"));
        // No time passes on the looper clock before this second click, so it falls inside the
        // two-second window and is not logged.
        group.performClick();
        assertEquals(clicks + 1, count("anchor_entrance_click"));
    }

    @Test
    public void malformedExtraAndNoSubtitleHideTheLine() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublicWelfareFeedsAnchor anchor = new PublicWelfareFeedsAnchor(new FrameLayout(activity), activity, "homepage_hot", null);
        // '{bad' cannot be parsed, so the extra params stay null. The empty settings JSON has no
        // anchor_sub_title, so the description line is GONE.
        anchor.bind(aweme("{bad", null), new JSONObject());
        assertEquals(View.GONE, anchor.getMTvAnchorDesc().getVisibility());
        assertEquals(null, anchor.getExtraParams());
    }
}
