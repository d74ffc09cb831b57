/*
 * Binds a native feedback entrance to an icon on the started screen and drives it through its
 * states. With no result info the icon is hidden. Once a result asks for feedback the icon shows
 * and show events are logged. A click is logged with the mob parameters. When the feedback url is
 * gone the click event is skipped. Events are read back from the app log's recorded list, newest
 * first.
 */
package com.ss.android.ugc.aweme.search.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.mixfeed.SearchMixFeed;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.mob.ItemMobParam;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** A search result's native feedback entrance on the started app's screen: shown when the result asks, its show and click events, its callback. */
@RunWith(AppTestRunner.class)
public class FeedbackEntranceTest {
    @Test
    public void aResultThatAsksShowsTheIconAndAClickReportsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first argument comes back as enter_from on the click event, and cats as the query.
        ItemMobParam mob = new ItemMobParam("general_search", "s1", "cats");
        mob.isAladdin = "1";
        // The second argument, video, comes back as search_content_type on the show event.
        IFeedbackEntrance.Native entrance = new IFeedbackEntrance.Native(() -> mob, "video");
        ImageView icon = new ImageView(activity);
        icon.setLayoutParams(new LinearLayout.LayoutParams(10, 10));
        AtomicInteger clicks = new AtomicInteger();
        // A Kotlin function type, hence the Unit return. It counts every click.
        entrance.bindIcon(icon, true, () -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        });

        // No info bound: nothing shows.
        assertFalse(entrance.canShow(activity));
        assertEquals(View.GONE, icon.getVisibility());

        // A result that asks for feedback: flag on, with a url and a query.
        SearchMixFeed feed = new SearchMixFeed();
        feed.setQuery("cats");
        feed.setShowFeedback(true);
        feed.setFeedbackUrl("https://example.invalid/feedback");
        // Binding the info shows the icon at once and logs both show events.
        entrance.bindInfo(feed);
        assertTrue(entrance.canShow(activity));
        assertEquals(View.VISIBLE, icon.getVisibility());
        JSONObject show = last("search_feedback_show");
        assertEquals("video", show.getString("search_content_type"));
        assertEquals("cats", show.getString("query"));
        // The module show event carries the mob's isAladdin value set above.
        assertEquals("1", last("search_feedback_module_show").getString("is_aladdin"));

        icon.performClick();
        assertEquals("general_search", last("search_feedback_click").getString("enter_from"));
        assertEquals(1, clicks.get());

        // Without a feedback url a click reports nothing, but the callback still runs.
        int events = AppLogNewUtils.events.size();
        // The url change on the already bound feed is seen by the next click.
        feed.setFeedbackUrl(null);
        icon.performClick();
        assertEquals(events, AppLogNewUtils.events.size());
        assertEquals(2, clicks.get());
    }

    private static JSONObject last(String event) {
        // Scans from the newest, so a repeated event name yields its latest payload.
        for (int i = AppLogNewUtils.events.size() - 1; i >= 0; i--) {
            if (event.equals(AppLogNewUtils.events.get(i).first)) {
                return AppLogNewUtils.events.get(i).second;
            }
        }
        // Fails the test when the event was never logged.
        throw new AssertionError("no " + event);
    }
}
