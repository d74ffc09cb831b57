/*
 * Tests the rating list's "more" footer by binding a PoiUgcMoreView the way a Dito page does. Each
 * test builds a Robolectric activity, opens a page through PoiDetailCardsTest.openPage, and seeds
 * the page view model's params and tree maps. It then wraps a FooterComponent in a DitoTreeNode
 * and binds it through a PoiUgcMoreViewModel. The first test follows a click: the page's event
 * handler runs first, two log events are sent, and the content click listener runs only when the
 * handler declines. The second test checks the top gap that a skinned footer takes when it follows
 * a folded node.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.FoldedComponentData;
import X.FooterComponent;
import X.PageSkinConfig;
import X.PoiUgcMoreViewModel;
import X.PoiUgcSortFilterOption;
import X.SkinStyle;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.ExhibitionEvent;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcMoreView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.poi.model.PoiDetail;
import com.ss.android.ugc.lifeservices.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The rating list's "more" footer, bound on a Dito page the way the page binds its components. */
@RunWith(AppTestRunner.class)
public class PoiUgcMoreViewTest {
    /**
     * Wraps the raw data in a DitoNode and a DitoTreeNode with the given tag. When a parent is
     * given, its children list is created if needed and the new node is appended, so siblings keep
     * the order of the calls. The skin test depends on this, because it adds the fold before the
     * footer.
     */
    private static DitoTreeNode node(Object data, String tag, DitoTreeNode parent) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        DitoTreeNode treeNode = new DitoTreeNode(node, tag, parent, null);
        if (parent != null) {
            // A fresh tree node may have no children list, so one is made before the first append.
            if (parent.getChildren() == null) parent.setChildren(new ArrayList<>());
            parent.getChildren().add(treeNode);
        }
        return treeNode;
    }

    /**
     * Only the text is set, and the label is expected to show it unchanged.
     */
    private static FooterComponent footer(String text) {
        FooterComponent footer = new FooterComponent();
        footer.text = text;
        return footer;
    }

    @Test
    public void clickGoesToThePagesHandlerFirstAndIsReported() throws Exception {
        // setup() takes the activity through create, start and resume, so views and fragments can
        // attach to it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_ugc_list");
        PoiBundle bundle = new PoiBundle();
        bundle.setPoiId("poi-7");
        PoiDetail detail = new PoiDetail();
        // The sort button's text "Newest" is the value the click event should carry as
        // poi_sort_text.
        detail.currentSortButton = new PoiUgcSortFilterOption(1, 2, "Newest");
        detail.currentSort = 2;
        viewModel.getParamsMap().put("poi_bundle", bundle);
        viewModel.getParamsMap().put("poi_detail", detail);
        List<Object> handled = new ArrayList<>();
        // One-element arrays let the lambdas read and change values that the test sets later,
        // since captured locals must be effectively final.
        boolean[] takes = {true};
        // ArrayList.add returns true, so every event is recorded and the handler's answer is
        // whatever takes[0] holds at click time.
        viewModel.setEventHandler((event, view) -> handled.add(event) && takes[0]);
        int[] pageClicks = {0};
        viewModel.setContentClickListener(v -> pageClicks[0]++);

        PoiUgcMoreView more = new PoiUgcMoreView(activity);
        // The footer node has no parent and no skin is set, so no fold can precede it.
        more.bindModel2(new PoiUgcMoreViewModel(viewModel, node(footer("All 120 reviews"), "footer", null)), 0);
        TextView label = more.findViewById(R.id.fyw);
        assertEquals("All 120 reviews", label.getText().toString());
        // The jmu view stays hidden here, while the skinned test below expects it to show.
        assertEquals(View.GONE, more.findViewById(R.id.jmu).getVisibility());

        // Clearing the shared log list makes indexes 0 and 1 belong to this click.
        AppLogNewUtils.events.clear();
        ((ViewGroup) more.getChildAt(0)).performClick();
        // The handler's first event is an ExhibitionEvent that carries the click name "more" and
        // the page's own PoiBundle.
        ExhibitionEvent event = (ExhibitionEvent) handled.get(0);
        assertEquals("more", event.getClickEvent());
        assertEquals(bundle, event.getPoiBundle());
        // The handler returned true, so the click stopped there and the page's content click
        // listener never ran.
        assertEquals(0, pageClicks[0]);
        // The first logged event takes poi_id from the bundle and poi_sort_text from
        // detail.currentSortButton. The second is chose_ugc_more.
        Pair<String, JSONObject> sent = AppLogNewUtils.events.get(0);
        assertEquals("feeds_more_v2_click", sent.first);
        assertEquals("poi-7", sent.second.getString("poi_id"));
        assertEquals("Newest", sent.second.getString("poi_sort_text"));
        assertEquals("chose_ugc_more", AppLogNewUtils.events.get(1).first);

        takes[0] = false;
        ((ViewGroup) more.getChildAt(0)).performClick();
        // With the handler returning false, the same click falls through to the content click
        // listener, which counts once.
        assertEquals(1, pageClicks[0]);
    }

    @Test
    public void skinnedFooterAfterAFoldGetsItsTopGap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_ugc_list");
        // An empty PageSkinConfig inside a SkinStyle under "skin_style" is enough to put the
        // footer into its skinned layout.
        SkinStyle skin = new SkinStyle();
        skin.setPageSkinConfig(new PageSkinConfig());
        viewModel.getParamsMap().put("skin_style", skin);
        // The body node is registered under "body" so the footer can find its siblings there. The
        // fold is added first, so it precedes the footer.
        DitoTreeNode body = new DitoTreeNode(null, "body", null, null);
        viewModel.getTreeMap().put("body", body);
        node(new FoldedComponentData(), "fold", body);
        DitoTreeNode footerNode = node(footer("More"), "footer", body);

        PoiUgcMoreView more = new PoiUgcMoreView(activity);
        more.bindModel2(new PoiUgcMoreViewModel(viewModel, footerNode), 0);
        // With a skin set, the jmu view is shown.
        assertEquals(View.VISIBLE, more.findViewById(R.id.jmu).getVisibility());
        // Both margins are read from the container's layout params. This cast expects them to be
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) more.getContainer().getLayoutParams();
        assertTrue(params.topMargin > 0);
        assertTrue(params.getMarginStart() > 0);

        // A footer that does not follow a fold keeps no top gap.
        DitoTreeNode lone = new DitoTreeNode(null, "body", null, null);
        // Replacing the "body" entry gives the next footer a body whose only child is that footer.
        viewModel.getTreeMap().put("body", lone);
        PoiUgcMoreView second = new PoiUgcMoreView(activity);
        second.bindModel2(new PoiUgcMoreViewModel(viewModel, node(footer("More"), "footer2", lone)), 0);
        // With no fold before it, the second footer's top margin is not positive.
        assertFalse(((ViewGroup.MarginLayoutParams) second.getContainer().getLayoutParams()).topMargin > 0);
    }
}
