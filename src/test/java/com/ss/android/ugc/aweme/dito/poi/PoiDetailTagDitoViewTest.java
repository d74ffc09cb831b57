/*
 * Binds the POI tab strip to a bare Dito page's view model, the way a page binds its components,
 * then measures and lays it out at 1080 px wide. The tests check that the default tab's rank and
 * name are written into the view-model properties, that a click on another tab updates them, and
 * that an unknown default falls back to the first tab and logs an error event.
 */
package com.ss.android.ugc.aweme.dito.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.DitoPageContext;
import X.PoiTabViewModel;
import X.TabItem;
import X.TabListModel;
import X.ViewInflaterManager;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The POI detail page's tab strip, bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiDetailTagDitoViewTest {
    /**
     * Set by page(), so bind needs page() to be called first.
     */
    private FragmentActivity activity;

    /**
     * Adds the POI bundle and the inflater manager to the view-model properties that the strip is
     * bound against.
     */
    private DitoViewModel page() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoFragment page = new DitoFragment();
        page.setDitoParams(new DitoPageContext("poi_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        DitoViewModel viewModel = page.getDitoViewModel();
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-1";
        bundle.from = "feed";
        viewModel.getProperties().put("poi_bundle", bundle);
        viewModel.getProperties().put("inflater_manager", new ViewInflaterManager());
        return viewModel;
    }

    private static TabItem tab(String id, String name, int count) {
        TabItem item = new TabItem();
        item.setTabId(id);
        item.setTabName(name);
        item.setCount(count);
        return item;
    }

    private PoiDetailTagDitoView bind(DitoViewModel viewModel, String defaultTabId) {
        TabListModel data = new TabListModel();
        // The tabs sit at positions a = 0, b = 1 and c = 2.
        data.setTabs(Arrays.asList(tab("a", "All", 12), tab("b", "Food", -1), tab("c", "Hotels", 3)));
        data.setDefaultTabId(defaultTabId);
        DitoNode node = new DitoNode();
        node.setRawData(data);
        PoiDetailTagDitoView view = new PoiDetailTagDitoView(activity);
        view.bindModel2(new PoiTabViewModel(viewModel, new DitoTreeNode(node, "tabs", null, null)), 0);
        // RecyclerView attaches no row children until it is measured and laid out, so without
        // these two steps getChildAt below would return null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    @Test
    public void defaultTabIsPublishedAndAClickedTabBecomesTheSelectedOne() {
        DitoViewModel viewModel = page();
        PoiDetailTagDitoView view = bind(viewModel, "b");
        // Default id "b" is at position 1, so the rank is 1 and the name is Food.
        assertEquals(1, viewModel.getProperties().get("city_tab_rank"));
        assertEquals("Food", viewModel.getProperties().get("city_tab_name"));
        RecyclerView tabs = view.recyclerView;
        assertEquals("All(12)", ((TextView) tabs.getChildAt(0).findViewById(com.ss.android.ugc.lifeservices.R.id.poi_detail_tag_text)).getText().toString());

        // Clicking the third row (c, position 2) gives rank 2 and the name Hotels.
        tabs.getChildAt(2).performClick();
        assertEquals(2, viewModel.getProperties().get("city_tab_rank"));
        assertEquals("Hotels", viewModel.getProperties().get("city_tab_name"));
        // The stored key must equal the key built for the selected position.
        assertEquals(view.buildTabKey(2), view.cityTabKey);
    }

    @Test
    public void unknownDefaultTabKeepsTheFirstAndReportsTheError() {
        DitoViewModel viewModel = page();
        // The event list is shared, so only events logged after this point are checked.
        int before = AppLogNewUtils.events.size();
        bind(viewModel, "zzz");
        // Id "zzz" matches no tab, so the rank falls back to position 0.
        assertEquals(0, viewModel.getProperties().get("city_tab_rank"));
        // Each event pairs an event name with its JSON parameters, and the logged error must carry
        // the unknown id.
        assertTrue(AppLogNewUtils.events.subList(before, AppLogNewUtils.events.size()).stream()
                .anyMatch(e -> e.first.equals("poi_city_tab_error") && "zzz".equals(e.second.optString("selected_tab_id"))));
    }
}
