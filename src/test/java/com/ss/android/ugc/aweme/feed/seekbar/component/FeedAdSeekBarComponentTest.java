/*
 * Drives FeedAdSeekBarComponent through a TestSeekBarContext on a Robolectric-started activity. A
 * drag callback dispatched through the seek bar view model must come back blocked for an ad. A
 * drag from one progress to another logs progress_drag with whole-percent begin and end values.
 * getAdSegments gives an ad three segments and a non-ad null.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import common.DragCallbackKey;

/** The feed ad's seek bar on the started app's main screen: drags are blocked and logged. */
@RunWith(AppTestRunner.class)
public class FeedAdSeekBarComponentTest {
    @Test
    public void adDragIsBlockedAndLoggedWithItsProgress() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSeekBarContext context = new TestSeekBarContext(activity);
        FeedAdSeekBarComponent component = new FeedAdSeekBarComponent(context);
        Aweme aweme = new Aweme();
        aweme.setAd(true);
        aweme.awemeRawAd = new AwemeRawAd();
        aweme.awemeRawAd.creativeId = 7L;
        component.setCurrentAweme(aweme);
        // Subscribes to the context's dragging state; the isDragging changes below are what it
        // reacts to.
        component.observeDragging();

        // The component marks this callback object, so its blocked flag can be read back after
        // dispatch.
        DragCallbackKey drag = new DragCallbackKey(0.5f);
        ProSeekBarViewModel.dispatch(context.viewModel, drag, null);
        assertTrue(drag.getBlocked());
        // Progress is set before each dragging change, so the component sees 0.2 at the start and
        // 0.456 at the end.
        context.state.setProgress(0.2f);
        context.state.isDragging().setValue(true);
        context.state.setProgress(0.456f);
        context.state.isDragging().setValue(false);
        // Read right after the drag ends, the last logged event must be the drag log itself.
        JSONObject log = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second;
        assertEquals("progress_drag", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        assertEquals(20, log.getInt("drag_begin"));
        // Fractions become int percents by truncation: 0.2 gives 20, and 0.456 gives 45.6, cut to
        // 45 rather than rounded to 46.
        assertEquals(45, log.getInt("drag_end"));
        // Ads get their three segments; other items none.
        assertEquals(3, component.getAdSegments(() -> aweme).size());
        aweme.setAd(false);
        // The same aweme, now not an ad, yields null rather than an empty list.
        assertNull(component.getAdSegments(() -> aweme));
    }
}
