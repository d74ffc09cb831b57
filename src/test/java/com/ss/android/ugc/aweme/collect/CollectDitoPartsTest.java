/*
 * Hosts a DitoFragment subclass whose setupPlugins adds one given plug-in, so the test can reach
 * the page's DitoViewModel through that plug-in. One test binds DitoCollectTopBgView to the view
 * model, pushes margins through the data center's "update_collect_top_bg" live data, and reads the
 * title view's top margin. The other sets a dito argument bundle and runs the params plug-in's
 * handling of its request_params text.
 */
package com.ss.android.ugc.aweme.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.DitoPageContext;
import X.DitoViewState;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.collect.component.DitoCollectTopBgView;
import com.ss.android.ugc.aweme.dito.plugin.DitoParamsPlugin;
import com.ss.android.ugc.lifeservices.R;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The collect page's top background and the Dito params plug-in, on a Dito page as it sets them up. */
@RunWith(AppTestRunner.class)
public class CollectDitoPartsTest {

    /**
     * The plugin field must be set before the fragment is added, because setupPlugins runs while
     * the page attaches and adds whatever the field holds.
     */
    public static class Page extends DitoFragment {
        AbsDitoPlugin plugin;

        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            super.setupPlugins(pageContext);
            pageContext.getPlugins().add(plugin);
        }
    }

    private FragmentActivity activity;

    /**
     * Each call builds a new activity and page, so the view model it returns starts with empty
     * params.
     */
    private DitoViewModel open(AbsDitoPlugin plugin) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        page.plugin = plugin;
        page.setDitoParams(new DitoPageContext("collect_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // requireViewModel is called only after commitNow, once the page has set up its plug-ins.
        return plugin.requireViewModel();
    }

    /**
     * Sets the page key before binding, then pushes the margins in order and returns the title's
     * resulting top margin.
     */
    private int titleMarginAfter(String pageKey, int... margins) throws Exception {
        DitoViewModel viewModel = open(new DitoParamsPlugin());
        viewModel.getParamsMap().put("page_key", pageKey);
        DitoCollectTopBgView view = new DitoCollectTopBgView(activity);
        activity.<ViewGroup>findViewById(android.R.id.content).addView(view);
        view.bindModel2(new DitoViewState(viewModel, new DitoTreeNode(new DitoNode(), "top_bg", null, null)), 0);
        for (int margin : margins) {
            // Each setValue is a separate update, so the view sees every margin one by one rather
            // than only the last.
            viewModel.getDataCenter().getLiveData(1, "update_collect_top_bg").setValue(new JSONObject().put("margin", margin));
        }
        return ((ViewGroup.MarginLayoutParams) view.findViewById(R.id.bpu).getLayoutParams()).topMargin;
    }

    @Test
    public void topBackgroundKeepsTheLargestMarginButNoneOnTheCollectionTab() throws Exception {
        // Margins 10, 30 and 20 leave 30, the largest. On the collection tab, 10 and 30 still
        // leave 0.
        assertEquals(30, titleMarginAfter("poi_collect_multi_tab", 10, 30, 20));
        assertEquals(0, titleMarginAfter("poi_collection_tab", 10, 30));
    }

    @Test
    public void paramsPluginParsesTheArgumentsRequestParamsOnEachRequest() {
        DitoViewModel viewModel = open(new DitoParamsPlugin());
        Bundle argument = new Bundle();
        argument.putString("request_params", "{\"city\":\"010\"}");
        viewModel.getParamsMap().put("dito_argument", argument);
        // Each handleSM call reads the argument bundle again, so changing the string and calling
        // it again replaces the parsed map.
        viewModel.handleSM();
        assertEquals("010", ((Map<?, ?>) viewModel.getParamsMap().get("request_params")).get("city"));
        // a broken string leaves an empty map, never the raw text
        argument.putString("request_params", "{broken");
        viewModel.handleSM();
        assertTrue(((Map<?, ?>) viewModel.getParamsMap().get("request_params")).isEmpty());
    }
}
