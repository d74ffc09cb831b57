/*
 * Checks how FeedChapterSeekBarComponent logs, fills params for, colours and forwards the chapters
 * of a feed item, with Robolectric starting the app's MainActivity. The first test hands the
 * component a hosted fragment's FeedItemFragmentVM and VideoItemParams through a panel holder,
 * binds an item with five chapters, and checks the show event, the filled params, the bar colours
 * and the drag forwarding. The second test fills params with no item, then with an item without
 * chapters. Component and test share the TestSeekBarContext's data, progress and dragging state.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.adapter.IFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.model.search.SearchExtraStruct;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.ugc.aweme.ChapterInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import X.BarStyle;
import X.EventParams;

/** The chapter seek bar of an item on the started app's main screen. */
@RunWith(AppTestRunner.class)
public class FeedChapterSeekBarComponentTest {
    @Test
    public void chapterItemIsLoggedFilledAndStyled() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        // commitNow attaches the fragment at once; a fragment that is not attached has no view
        // model store, so the view model can only be taken after this.
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        FeedItemFragmentVM vm = new ViewModelProvider(item).get(FeedItemFragmentVM.class);
        vm.getChapterBarVisible().setValue(true);
        VideoItemParams params = VideoItemParams.newBuilder().setEventType("homepage_hot").setFeedItemFragment(item);
        TestSeekBarContext context = new TestSeekBarContext(activity);
        FeedChapterSeekBarComponent component = new FeedChapterSeekBarComponent(context, activity);
        component.setFeedPanelHolder(() -> new IFeedViewHolder() {
            public VideoItemParams getVideoItemParams() { return params; }
            public FeedItemFragmentVM getFeedVM() { return vm; }
        });
        Aweme aweme = new Aweme();
        aweme.aid = "7";
        aweme.duration = 50000;
        List<ChapterInfo> chapters = new ArrayList<>();
        // Chapter i starts at i × 10000 ms, so the five start at 0, 10000, 20000, 30000 and 40000
        // in the 50000 ms item; chapter 0 gets a null desc, the rest "part 1" to "part 4".
        for (int i = 0; i < 5; i++) chapters.add(new ChapterInfo(i * 10000, i == 0 ? null : "part " + i));
        aweme.moreChapterList = chapters;
        context.data = () -> aweme;
        component.setCurrentAweme(aweme);

        // A bound chapter item is logged; its first chapter has no desc and is not counted.
        component.onDataBound(context.data);
        // The log keeps events as pairs of name and JSON params; reading the last one skips
        // whatever the app logged while starting.
        JSONObject log = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second;
        assertEquals("chapter_bar_show", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        assertEquals("4", log.getString("chapter_num"));
        assertEquals("homepage_hot", log.getString("enter_from"));
        assertEquals("1", log.getString("is_show_chapter_bar"));

        // Halfway through (25 s) is chapter 2; a search-removed intro counts back in.
        context.state.setProgress(0.5f);
        EventParams fill = new EventParams();
        component.onFillParams(fill);
        assertEquals(2, fill.get("chapter_index"));
        assertEquals("1", fill.get("is_chapter_bar"));
        assertEquals("1", fill.get("chapter_showtype"));
        aweme.searchExtraStruct = new SearchExtraStruct();
        aweme.searchExtraStruct.chapterIntroRemoved = 1;
        // The same params object is filled again, so chapter_index goes from 2 to 3, one more than
        // before.
        component.onFillParams(fill);
        assertEquals(3, fill.get("chapter_index"));

        // Chapter positions take the chapter colour; a drag goes to the item's view model.
        BarStyle style = new BarStyle();
        // Fraction 0.2 is 10000 ms, the start of chapter 1; index 7 at 0.9 (45000 ms) matches no
        // chapter, and its style keeps colour 0.
        component.applyBarStyle(1, 0.2f, style);
        assertEquals(Color.parseColor("#FFDD99"), style.getColor());
        BarStyle plain = new BarStyle();
        component.applyBarStyle(7, 0.9f, plain);
        assertEquals(0, plain.getColor());
        // Hooks the component to the context's dragging state; the item's view model is then
        // expected to mirror a drag start in draggingLiveData and to get Unit on dragEndEvent when
        // it ends.
        component.observeDragging();
        context.state.isDragging().setValue(true);
        assertTrue(vm.draggingLiveData.getValue());
        context.state.isDragging().setValue(false);
        assertEquals(kotlin.Unit.INSTANCE, vm.dragEndEvent.getValue());
    }

    @Test
    public void itemWithoutChaptersOnlySaysSo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSeekBarContext context = new TestSeekBarContext(activity);
        FeedChapterSeekBarComponent component = new FeedChapterSeekBarComponent(context, activity);
        // One params object takes both calls, so the size check below counts what both added:
        // is_chapter_bar from the first and nothing from the item without chapters.
        EventParams fill = new EventParams();
        component.onFillParams(fill);
        assertEquals("0", fill.get("is_chapter_bar"));
        Aweme aweme = new Aweme();
        context.data = () -> aweme;
        component.onFillParams(fill);
        assertEquals(1, fill.toMap().size());
        assertNull(fill.get("chapter_index"));
    }
}
