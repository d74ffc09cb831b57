/*
 * Builds a poi collect route url, turns it into a DitoCollectFragment through
 * PoiCollectViewCreator, attaches the fragment to a Robolectric activity, and checks the page
 * params, page name, common track params and plugins the fragment ends up with. Both tests go
 * through the open helper, so the fragment is committed before its view model is read.
 */
package com.ss.android.ugc.aweme.collect.halfscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.collect.DitoCollectFragment;
import com.ss.android.ugc.aweme.collect.PoiCollectScenePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The collection page, made from its route url by PoiCollectViewCreator and shown in an activity. */
@RunWith(AppTestRunner.class)
public class PoiCollectViewCreatorTest {

    /**
     * Only the common_track_params value changes between tests; the other three query parameters
     * are fixed, so each test sees the same page_key, enter_from and extra_params.
     */
    private DitoCollectFragment open(String commonTrackParams) {
        String url = new Uri.Builder().scheme("snssdk1128").authority("poi").path("collect")
                .appendQueryParameter("page_key", "poi_collect_multi_tab")
                .appendQueryParameter("enter_from", "personal_homepage")
                .appendQueryParameter("extra_params", "{\"page_key\":\"poi_collection_tab\"}")
                .appendQueryParameter("common_track_params", commonTrackParams)
                .build().toString();
        // Uri.Builder percent-encodes the JSON in the query values, so the creator receives the
        // encoded form of the url.
        DitoCollectFragment page = new PoiCollectViewCreator().createFragment(url);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once on the set-up activity, so its lifecycle has run
        // before open returns and the tests can read its view model straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void routeUrlBecomesThePageParamsAndTheCollectPlugInRuns() {
        DitoCollectFragment page = open("{\"life_entry\":\"mine\"}");
        DitoViewModel model = page.getDitoViewModel();
        // extra_params' page_key wins over the url's own
        assertEquals("poi_collection_tab", model.paramsMap().get("page_key"));
        assertEquals("personal_homepage", model.paramsMap().get("enter_from"));
        // No query parameter carries poi_collect, so this page name comes from the creator or
        // fragment, not from the url.
        assertEquals("poi_collect", page.getDitoParams().getPageName());
        assertEquals("mine", page.getDitoParams().getCommonTrackParams().get("life_entry"));
        boolean hasPlugin = false;
        // The |= accumulation only needs one registered plugin to be a PoiCollectScenePlugin; any
        // other plugins in the list don't change the result.
        for (Object plugin : model.getPluginManager().getPlugins()) {
            hasPlugin |= plugin instanceof PoiCollectScenePlugin;
        }
        assertTrue(hasPlugin);
    }

    @Test
    public void malformedTrackParamsStillOpenThePageWithoutThem() {
        // An unclosed brace makes the track params unparsable; the page is still expected to open
        // with its name and an empty track map rather than throwing.
        DitoCollectFragment page = open("{not json");
        assertEquals("poi_collect", page.getDitoParams().getPageName());
        assertTrue(page.getDitoParams().getCommonTrackParams().isEmpty());
    }
}
