/*
 * Binds FeedBottomStarAtlasPresenter twice to a bar holding a text and a button, for items whose
 * star-atlas status picks the bar text and the tag_label. Each bind is checked through the
 * starmap_bar_review_show event it logs. The second bind reuses the same aweme with status 5 and
 * no aid. Both binds' events stay in AppLogNewUtils.events, and lastShow returns the newer one.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.StarAtlasInfo;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The star-atlas review bar bound to items of the started app: its status text and show event. */
@RunWith(AppTestRunner.class)
public class FeedBottomStarAtlasPresenterTest {
    @Test
    public void statusPicksTextAndLabelAndStatusFiveShowsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout bar = new FrameLayout(activity);
        // The async bind is posted to the bar, which runs it only once attached to the window.
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(bar);
        TextView text = new TextView(activity);
        text.setId(2131379876);
        bar.addView(text);
        View button = new View(activity);
        button.setId(2131369297);
        bar.addView(button);
        Aweme aweme = new Aweme();
        aweme.aid = "7";
        aweme.starAtlasInfo = new StarAtlasInfo();
        // Status 2 selects string resource 2131840222 and the tag label review_reject.
        aweme.starAtlasInfo.status = 2;

        FeedBottomStarAtlasPresenter presenter = new FeedBottomStarAtlasPresenter();
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot"), bar, null);
        ShadowLooper.idleMainLooper();
        // Compares with the activity's own string, so the check holds whatever text the resource
        // carries.
        assertEquals(activity.getString(2131840222), text.getText().toString());
        JSONObject show = lastShow();
        assertEquals("review_reject", show.getString("tag_label"));
        assertEquals("7", show.getString("group_id"));

        // Status 5 has no text and no label; an item without an id is logged with "".
        aweme.starAtlasInfo.status = 5;
        // A null aid must be logged as an empty group_id; getString would throw if the key were
        // missing.
        aweme.aid = null;
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot"), bar, null);
        ShadowLooper.idleMainLooper();
        // The text is set to "", so nothing from the status 2 bind remains on the bar.
        assertEquals("", text.getText().toString());
        assertEquals("", lastShow().getString("tag_label"));
        assertEquals("", lastShow().getString("group_id"));
    }

    /**
     * Searches newest first so the show event of the latest bind is returned; fails the test if no
     * show was logged.
     */
    private static JSONObject lastShow() {
        for (int i = AppLogNewUtils.events.size() - 1; i >= 0; i--) {
            if ("starmap_bar_review_show".equals(AppLogNewUtils.events.get(i).first)) return AppLogNewUtils.events.get(i).second;
        }
        throw new AssertionError("no show");
    }
}
