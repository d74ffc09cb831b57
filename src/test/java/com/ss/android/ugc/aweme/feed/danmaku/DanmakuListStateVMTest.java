/*
 * Gets DanmakuListStateVM through ViewModelProviders for a headless fragment on the started
 * activity. It then checks the paging config and the log lines written when list results are
 * posted. The config keeps the aweme set when getPagingConfig was called, so reassigning vm.aweme
 * afterwards does not reach its fetcher. Both posts write a DanmakuSettingReporter line. Only the
 * item whose last constructor flag is true also writes a DanmakuReporter line.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.viewmodel.DanmakuListStateVM;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import shared.DanmakuItem2;
import shared.ListPagingConfig;

/** The danmaku list's view model, as the list panel gets it for the item's fragment of the started app. */
@RunWith(AppTestRunner.class)
public class DanmakuListStateVMTest {
    @Test
    public void pagingKeepsTheFirstItemAndOnlyReportableDanmakuAreReported() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        DanmakuListStateVM vm = ViewModelProviders.of(item).get(DanmakuListStateVM.class);
        Aweme aweme = new Aweme();
        aweme.setAid("9901");
        vm.aweme = aweme;
        vm.enterFrom = "homepage_hot";

        ListPagingConfig config = (ListPagingConfig) vm.getPagingConfig();
        // Replacing vm.aweme after the config is built shows that the fetcher holds the earlier
        // object, as the assertSame below checks.
        vm.aweme = new Aweme();
        assertEquals(100, config.pageSize);
        assertEquals(50, config.prefetchDistance);
        assertSame(aweme, config.fetcher.aweme);
        // A fetch with a null key and size 100 returns no items here.
        assertEquals(0, config.fetcher.fetch(null, 100).size());

        // Clearing the log makes the counts and indexes below cover only these two posts.
        ShadowLog.clear();
        vm.aweme = aweme;
        // The second argument shows up as the selected field of the setting line, so true gives
        // selected=true for danmaku 31.
        vm.postListResult(new DanmakuItem2(31L, "hi", 1, false), true);
        vm.postListResult(new DanmakuItem2(32L, "yo", 1, true), false);
        assertEquals(2, ShadowLog.getLogsForTag("DanmakuSettingReporter").size());
        assertEquals("list enter_from=homepage_hot group_id=9901 danmaku_id=31 content=hi selected=true source=1",
                ShadowLog.getLogsForTag("DanmakuSettingReporter").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("DanmakuReporter").size());
        assertEquals("group_id=9901 danmaku_id=32 from=LIST", ShadowLog.getLogsForTag("DanmakuReporter").get(0).msg);
    }
}
