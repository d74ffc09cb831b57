/*
 * Calls search report methods on the ISearchMobEventService instance handed out by ServiceManager.
 * It reads what was logged from AppLogNewUtils.events, where each entry pairs an event name with
 * its JSON parameters. Each check looks only at the newest entry, so it must read it right after
 * the call under test.
 */
package com.ss.android.ugc.aweme.search.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.search.api.ISearchMobEventService;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The search reports, as the app's service lookup hands them out. */
@RunWith(AppTestRunner.class)
public class SearchMobEventServiceTest {
    private final ISearchMobEventService service = ServiceManager.get().getService(ISearchMobEventService.class);

    @Test
    public void showSearchWithoutAVideoIsStillSentWithItsEntry() throws Exception {
        // A null video still yields a show_search event; enter_from and the extra map's
        // previous_page appear in its parameters, but no group_id key does.
        service.reportShowSearch(null, "homepage_hot", Collections.singletonMap("previous_page", "feed"));

        JSONObject params = lastParams("show_search");
        assertEquals("homepage_hot", params.getString("enter_from"));
        assertEquals("feed", params.getString("previous_page"));
        assertFalse(params.has("group_id"));
    }

    @Test
    public void wordsClickCarriesItsAnchorAndRefreshWayButUnnamedEventsAreNotSent() throws Exception {
        // Among the arguments, the words source, the words count "2" and the refresh way "toast"
        // are the three checked in the logged parameters.
        service.reportTrendingWordsClick("related_search_anchor", "a1", "w1", "l1", "2", "h1", "cat,dog",
                "cat,dog", 2, null, "slide", "1", "toast", new Fragment());

        JSONObject params = lastParams("trending_words_click");
        assertEquals("related_search_anchor", params.getString("words_source"));
        assertEquals("2", params.getString("words_num"));
        assertEquals("toast", params.getString("refresh_way"));

        // reportEtCopyPaste is expected to log nothing, so the event list's size must stay the
        // same.
        int before = AppLogNewUtils.events.size();
        service.reportEtCopyPaste("cat", "u1", "g1");
        assertEquals(before, AppLogNewUtils.events.size());
    }

    /**
     * Fails unless the newest logged event has the given name, then returns that event's
     * parameters.
     */
    private static JSONObject lastParams(String event) {
        assertEquals(event, AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        return AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second;
    }
}
