package com.ss.android.ugc.aweme.poi.ugc;

import X.PoiUgcCommentRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The POI rate list started as the comment header's router starts it (with a "poi_bundle") and as a
 * schema starts it: from loose extras, with and without tabs.
 */
@RunWith(AppTestRunner.class)
public class DitoUgcRateListActivityTest {

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), DitoUgcRateListActivity.class)
                .putExtra("id", "poi-1")
                .putExtra("enter_from", "poi_page");
    }

    private static DitoUgcRateListActivity start(Intent intent) {
        return Robolectric.buildActivity(DitoUgcRateListActivity.class, intent).setup().get();
    }

    @Test
    public void theCommentRouterOpensTheListWhoseFirstRequestAsksForThePoisRatings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-7";
        PoiUgcCommentRouter.open(main, bundle, null, 0, 0, 0, 0L, "click");

        Fragment list = start(shadowOf(main).getNextStartedActivity())
                .getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST");
        Map<String, Object> params = ((PoiUgcRateListFragment) list).getDitoViewModel()
                .getDataCenter().getRequestParamsLiveData().getValue().params();
        assertEquals("poi-7", params.get("poi_id"));
        assertTrue(((String) params.get("search_options")).startsWith("[{"));
    }

    @Test
    public void looseExtrasBuildTheBundleOfOneRateList() {
        DitoUgcRateListActivity activity = start(intent()
                .putExtra("groupon_product_id", "spu-9")
                .putExtra("show_groupon_model_view", "1")
                .putExtra("spu_platform_source", 3));

        PoiBundle bundle = activity.poiBundle;
        assertEquals("poi-1", bundle.poiId);
        assertEquals("spu-9", bundle.grouponProductId);
        assertTrue(bundle.showGrouponModelView);
        assertEquals(3, bundle.spuPlatformSources);
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST");
        assertTrue(list instanceof PoiUgcRateListFragment);
        assertEquals("poi-1", list.getArguments().getString("poi_id"));
    }

    @Test
    public void tabsOpenOnTheSelectedOneAndATabPicksItsPage() {
        DitoUgcRateListActivity activity = start(intent()
                .putExtra("page_tabs", "[{\"title\":\"All\",\"module_type\":\"all\"},{\"title\":\"Photos\",\"module_type\":\"photo\"}]")
                .putExtra("selected_tab", "photo"));

        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("photo", activity.getCurrentTabId());
    }

    @Test
    public void malformedTabsFallBackToTheSingleList() {
        DitoUgcRateListActivity activity = start(intent().putExtra("page_tabs", "not json"));

        assertTrue(activity.pageTabs.isEmpty());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST"));
    }
}
