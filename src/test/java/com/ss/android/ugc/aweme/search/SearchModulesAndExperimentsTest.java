/*
 * Covers two small pieces of search code. Module live data replays its latest value to a new
 * observer and drops observers whose owner is destroyed. Experiment and settings lookups fall back
 * to their defaults when no value is configured. A helper merges a JSON object into one
 * JSON-valued URI query parameter.
 */
package com.ss.android.ugc.aweme.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import android.net.Uri;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.commercialize.utils.UriUtilKtKt;
import com.ss.android.ugc.aweme.discover.absettings.SearchDulRecommendCardConfigExp;
import com.ss.android.ugc.aweme.search.abtest.experiment.SearchHubbleVideoDetailSearchIconBlacklist;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchPoiLynxAsyncRender;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchUseSyncFlush;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base.ModuleLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The search feed modules' live data, and the search experiments' defaults. */
@RunWith(AppTestRunner.class)
public class SearchModulesAndExperimentsTest {
    @Test
    public void newObserverGetsTheLastValueAndLeavesWithItsOwner() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ModuleLiveData<String> data = new ModuleLiveData<>();
        // Set before anyone observes, so the observer added below must get it replayed at once.
        data.setValue("first");
        List<String> seen = new ArrayList<>();
        data.observe(controller.get(), seen::add);
        data.setValue("second");
        assertEquals(List.of("first", "second"), seen);
        // Taking the activity through to destroyed is what removes the observer, which the next
        // assertion checks.
        controller.pause().stop().destroy();
        assertTrue(data.observers.isEmpty());
        // With no observers left this value reaches nobody, so the list stays at two.
        data.setValue("third");
        assertEquals(2, seen.size());
    }

    @Test
    public void withoutExperimentValuesNoSceneFlushesSyncAndNoCardRendersAsync() {
        // A null scene and a named scene both read false when no experiment value is set.
        assertFalse(SearchUseSyncFlush.isInScene(null));
        assertFalse(SearchUseSyncFlush.isInScene("general_search"));
        // The lazy config's default has async rendering turned off.
        assertFalse(SearchPoiLynxAsyncRender.lazyConfig.getValue().getEnable());
    }

    @Test
    public void settingsFallBackToTheirDefaultsWithoutAValue() {
        // The default blacklist is exactly one type, 101.
        assertEquals(List.of(101), SearchHubbleVideoDetailSearchIconBlacklist.INSTANCE.getCONFIG_LAZY().getValue().getAwemeTypeBlacklist());
        // Compared by equals against the class's own DEFAULT constant.
        assertEquals(SearchDulRecommendCardConfigExp.DEFAULT, SearchDulRecommendCardConfigExp.configLazy.getValue());
    }

    @Test
    public void mergingJsonIntoAQueryParameterKeepsOldKeysAndTheNewValuesWin() {
        // The extra parameter holds URL-encoded JSON with a=1 and b=2. The plain x parameter must
        // survive the merge unchanged.
        Uri uri = Uri.parse("https://ad.example/page?extra=%7B%22a%22%3A1%2C%22b%22%3A2%7D&x=1");
        // Merging in b=3 keeps a at 1, overwrites b with 3, and keeps a before b.
        Uri merged = UriUtilKtKt.mergeJsonQueryParameter(uri, "extra", "{\"b\":3}");
        assertEquals("{\"a\":1,\"b\":3}", merged.getQueryParameter("extra"));
        assertEquals("1", merged.getQueryParameter("x"));
        // A value that does not parse as JSON leaves the URI equal to the input.
        assertEquals(uri, UriUtilKtKt.mergeJsonQueryParameter(uri, "extra", "not json"));
    }
}
