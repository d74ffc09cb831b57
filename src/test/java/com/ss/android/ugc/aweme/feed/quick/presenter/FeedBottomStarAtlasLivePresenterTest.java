/*
 * Binds FeedBottomStarAtlasLivePresenter to a bar whose children are found by numeric ids, for an
 * ad item carrying star-atlas live data. It checks the description shown and the room id read from
 * the live data. It then checks the othershow, click and bottom_bar_click events logged to
 * AppLogNewUtils.events on page selection and click. The room id is re-read from liveData, so
 * editing it after binding changes getRoomId.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.StarAtlasBarStruct;
import com.ss.android.ugc.aweme.feed.model.StarAtlasInfo;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The star-atlas live bar bound to an ad item of the started app: shown, logged, clicked. */
@RunWith(AppTestRunner.class)
public class FeedBottomStarAtlasLivePresenterTest {
    @Test
    public void liveBarShowsItsTextAndLogsShowAndClick() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout bar = new FrameLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(bar);
        // The presenter looks these children up by id; the loop gives the first two ImageViews and
        // the last two plain Views, so each lookup finds a view.
        int[] ids = {2131380550, 2131370419, 2131370439, 2131365037};
        for (int id : ids) {
            View v = id == 2131370439 || id == 2131365037 ? new View(activity) : new ImageView(activity);
            v.setId(id);
            bar.addView(v);
        }
        TextView desc = new TextView(activity);
        desc.setId(2131380556);
        // Starts GONE so the VISIBLE assertion proves the bind showed it.
        desc.setVisibility(View.GONE);
        bar.addView(desc);
        Aweme aweme = new Aweme();
        aweme.aid = "5";
        aweme.setAd(true);
        aweme.awemeRawAd = new AwemeRawAd();
        aweme.awemeRawAd.creativeId = 9L;
        aweme.starAtlasInfo = new StarAtlasInfo();
        // logExtra is JSON whose star_task_id, "t1", is copied into the show event.
        aweme.starAtlasInfo.logExtra = "{\"star_task_id\":\"t1\"}";
        aweme.starAtlasInfo.barStruct = new StarAtlasBarStruct();
        aweme.starAtlasInfo.barStruct.liveDesc = "Live now";
        // The id in this JSON becomes the room id: {"id":42} reads as 42L.
        aweme.starAtlasInfo.barStruct.liveData = "{\"id\":42}";
        aweme.starAtlasInfo.barStruct.userId = "u1";

        FeedBottomStarAtlasLivePresenter presenter = new FeedBottomStarAtlasLivePresenter();
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot"), bar, null);
        ShadowLooper.idleMainLooper();
        assertEquals("Live now", desc.getText().toString());
        assertEquals(View.VISIBLE, desc.getVisibility());
        // Binding the live bar hides this sibling view.
        assertEquals(View.GONE, bar.findViewById(2131370439).getVisibility());
        assertEquals(42L, presenter.getRoomId());

        // Page selection logs othershow, with the task id from logExtra and the room id from
        // liveData.
        presenter.asyncPageSelected();
        JSONObject show = lastEvent("othershow");
        assertEquals("t1", show.getString("star_task_id"));
        assertEquals(42L, show.getLong("room_id"));
        // One click logs two events: click with the bar's userId as anchor_id, and
        // bottom_bar_click with the event type as enter_from.
        bar.performClick();
        assertEquals("u1", lastEvent("click").getString("anchor_id"));
        assertEquals("homepage_hot", lastEvent("bottom_bar_click").getString("enter_from"));

        // Broken live data has no room id.
        aweme.starAtlasInfo.barStruct.liveData = "{";
        // getRoomId parses liveData on each call; the unparseable "{" gives -1 instead of
        // throwing.
        assertEquals(-1L, presenter.getRoomId());
    }

    /**
     * Scans from the newest event backwards, so the latest event of that name wins; fails with the
     * name when none exists.
     */
    private static JSONObject lastEvent(String name) {
        for (int i = AppLogNewUtils.events.size() - 1; i >= 0; i--) {
            if (name.equals(AppLogNewUtils.events.get(i).first)) return AppLogNewUtils.events.get(i).second;
        }
        throw new AssertionError("no " + name);
    }
}
