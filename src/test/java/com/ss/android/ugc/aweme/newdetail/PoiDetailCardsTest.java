/*
 * Binds POI detail cards on a real Dito page and checks what they show. Page is a DitoFragment
 * that adds a UgcRateListLynxOptimizePlugin. openPage attaches a Page to an activity and returns
 * the view model through that plugin. Other test classes in this package reuse openPage to get the
 * page view model their cards need. The two tests cover the jump button's text and which product
 * types the product card binds.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CardStyle2;
import X.DcdDitoViewModel;
import X.DcdNode;
import X.DitoPageContext;
import X.PoiUgcJumpModel;
import X.PoiUgcTextModel;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailDcdDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.ugc.UgcRateListLynxOptimizePlugin;
import com.ss.android.ugc.aweme.poi.ugc.component.PoiUgcJumpPoiRate;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** POI detail cards bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiDetailCardsTest {
    /** A Dito page with one plug-in, to reach the page's view model as components do. */
    public static class Page extends DitoFragment {
        /**
         * Kept in a field so openPage can read it after the page has set up its plugins.
         */
        final UgcRateListLynxOptimizePlugin plugin = new UgcRateListLynxOptimizePlugin();

        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            // The page's own plugins are set up first, and this one is added after them.
            super.setupPlugins(pageContext);
            pageContext.getPlugins().add(plugin);
        }
    }

    /** Opens a Dito page named [name] in [activity] and gives its view model, as the page's components reach it. */
    public static DitoViewModel openPage(FragmentActivity activity, String name) {
        Page page = new Page();
        page.setDitoParams(new DitoPageContext(name));
        // commitNow runs the transaction before returning, so the page is attached and its plugins
        // are set up before requireViewModel is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.plugin.requireViewModel();
    }

    private FragmentActivity activity;

    /**
     * Builds a fresh activity on each call and stores it for the views the test creates.
     */
    private DitoViewModel openPage() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return openPage(activity, "poi_page");
    }

    /**
     * The node has no parent and holds data as its raw data under the given tag.
     */
    private static DitoTreeNode node(Object data, String tag) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        return new DitoTreeNode(node, tag, null, null);
    }

    @Test
    public void jumpButtonShowsItsNodesTextOnlyWhenItHasSome() {
        DitoViewModel viewModel = openPage();
        viewModel.getParamsMap().put("poi_bundle", new PoiBundle());
        PoiUgcJumpPoiRate button = new PoiUgcJumpPoiRate(activity);
        button.bindModel2(new PoiUgcJumpModel(viewModel, node(
                viewModel.getDitoGson().fromJson("{\"text\":\"See all reviews\"}", PoiUgcTextModel.class), "jump")), 0);
        TextView text = button.findViewById(R.id.ety);
        assertEquals("See all reviews", text.getText().toString());

        PoiUgcJumpPoiRate blank = new PoiUgcJumpPoiRate(activity);
        blank.bindModel2(new PoiUgcJumpModel(viewModel, node(
                viewModel.getDitoGson().fromJson("{\"text\":\"  \"}", PoiUgcTextModel.class), "jump2")), 0);
        // Text made only of spaces leaves the label empty.
        assertEquals("", ((TextView) blank.findViewById(R.id.ety)).getText().toString());
    }

    @Test
    public void productCardBindsOnlyProductTypesOneAndTwo() {
        DitoViewModel viewModel = openPage();
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-1");
        viewModel.getParamsMap().put("poi_bundle", bundle);
        // Two padding arrays and a single value; the assertions below expect zero right padding
        // and a left padding larger than the top.
        viewModel.getParamsMap().put("card_style", new CardStyle2(new int[] {4, 8, 4, 8}, new int[] {12, 6, 12, 6}, 10));

        PoiDetailDcdDitoView card = new PoiDetailDcdDitoView(activity);
        // DcdNode(2) is a product type the card binds, so its item carries the bundle's "poi-1".
        card.bindModel2(new DcdDitoViewModel(viewModel, node(new DcdNode(2), "dcd")), 0);
        assertNotNull(card.dcdProductView.getItem());
        assertEquals("poi-1", card.dcdProductView.getItem().poiId);
        assertEquals(0, card.dcdProductView.getPaddingRight());
        assertTrue(card.dcdProductView.getPaddingLeft() > card.dcdProductView.getPaddingTop());

        PoiDetailDcdDitoView other = new PoiDetailDcdDitoView(activity);
        other.bindModel2(new DcdDitoViewModel(viewModel, node(new DcdNode(3), "dcd2")), 0);
        // With type 3 the card binds no item.
        assertNull(other.dcdProductView.getItem());
    }
}
