/*
 * Tests the comment tab's rating card on a Dito page. The page, a "ugc_list" root node and child
 * nodes are built by hand. Each child carries the PoiUgcItem parsed from a rating's JSON as its
 * data and the same JSON as its payload. Cards are bound through PoiUgcFlowModel and driven by
 * show callbacks, digg actions and EventBus update events. Results are read from the views, the
 * items, the nodes' payloads and AppLogEvents. AppLogEvents is never cleared, so event counts are
 * compared as deltas taken before each action.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.DitoNodeData;
import X.PoiUgcFlowModel;
import X.PoiUgcItem;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ss.android.ugc.aweme.AppLogEvents;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcUserInfoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.lifeservices.R;

import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import common.UgcItemUpdateEvent;
import common.UgcRateState;
import common.UgcUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The comment tab's rate card on a POI Dito page: its author and counts, its digg and bury, its updates. */
@RunWith(AppTestRunner.class)
public class CommentTabUgcFlowFeedViewTest {
    private FragmentActivity activity;
    private DitoViewModel viewModel;
    /**
     * Registered in the tree map under "ugc_list"; every node made by node() is its child, which
     * is how one card's digg reaches the other nodes of the same rating.
     */
    private DitoTreeNode root;

    @Before
    public void openPage() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-1";
        // This bundle's poiId, "poi-1", becomes the poi_id of the card's show event.
        viewModel.getParamsMap().put("poi_bundle", bundle);
        root = new DitoTreeNode(new DitoNode(), "ugc_list", null, null);
        viewModel.getTreeMap().put("ugc_list", root);
        // The first-click flag is static and survives across tests, so it is reset here to make
        // each test's first digg report is_first_click "1".
        UgcRateState.setFirstClick(true);
    }

    /**
     * Every rating shares feedIndex 2, digged_count 3 and the same two info strings; only rateId
     * and nickname vary, and rateId is what ties nodes of the same rating together.
     */
    private static String rate(long rateId, String nickname) {
        return "{\"rateId\":" + rateId + ",\"feedIndex\":2,\"primaryInfo\":\"Lunch\",\"secondaryInfo\":\"2 people\","
            + "\"digged_count\":3,\"user_info\":{\"user_basic_info\":{\"nickname\":\"" + nickname + "\","
            + "\"avatar_thumb\":{\"uri\":\"a1\",\"url_list\":[\"https://example.com/a1.png\"]}}}}";
    }

    /** A node under the page's list holding the rating parsed from [json], with the JSON as its payload. */
    private DitoTreeNode node(String json, String tag) {
        // The item and the payload are separate objects built from one JSON, so a test can check
        // each of them on its own after an action.
        JsonObject payload = JsonParser.parseString(json).getAsJsonObject();
        DitoNode node = new DitoNode();
        node.setRawData(new Gson().fromJson(payload, PoiUgcItem.class));
        node.setData(new DitoNodeData(payload));
        // Tags must differ within the root, which lets two nodes hold the same rateId, as the digg
        // test needs.
        return root.createChildNode(node, tag);
    }

    private CommentTabUgcFlowFeedView card(DitoTreeNode node) {
        CommentTabUgcFlowFeedView view = new CommentTabUgcFlowFeedView(activity);
        // Bound at position 0, yet the show event's order comes from feedIndex, as the first test
        // shows.
        view.bindModel2(new PoiUgcFlowModel(viewModel, node), 0);
        return view;
    }

    private static String nickname(CommentTabUgcFlowFeedView view) {
        return ((PoiUgcUserInfoView) view.findViewById(R.id.ugc_user_info)).getInfoText().getText().toString();
    }

    private static JsonObject payload(DitoTreeNode node) {
        return node.node().payload().json();
    }

    @Test
    public void cardShowsItsRatingAndReportsItsShowOncePerRate() {
        CommentTabUgcFlowFeedView view = card(node(rate(7, "Ann"), "rate_7"));
        assertEquals("Ann", nickname(view));
        // The primary and secondary info are joined with "·".
        assertEquals("Lunch·2 people", ((TextView) view.findViewById(R.id.ugc_extra_info)).getText().toString());

        int shows = AppLogEvents.count("show_poi_comment_content");
        view.onStatusCompleteShow();
        // The second call adds no event, because a show is reported once per rating.
        view.onStatusCompleteShow();
        assertEquals(shows + 1, AppLogEvents.count("show_poi_comment_content"));
        // The rating's feed index 2 is its third place.
        assertEquals("3", AppLogEvents.last("show_poi_comment_content").optString("order"));
        assertEquals("7", AppLogEvents.last("show_poi_comment_content").optString("rate_id"));
        assertEquals("poi-1", AppLogEvents.last("show_poi_comment_content").optString("poi_id"));
    }

    @Test
    public void diggAndBuryChangeTheCountAndEveryNodeOfTheSameRate() {
        DitoTreeNode own = node(rate(7, "Ann"), "rate_7");
        DitoTreeNode sameRate = node(rate(7, "Ann"), "rate_7_again");
        DitoTreeNode otherRate = node(rate(8, "Bob"), "rate_8");
        CommentTabUgcFlowFeedView view = card(own);
        PoiUgcItem item = (PoiUgcItem) own.node().data();

        int likes = AppLogEvents.count("click_poi_comment_like");
        // Action 1 is a digg with no count in the answer, so the count is estimated as 3 + 1 = 4.
        view.onDiggAction(1, null, "", false, true);
        assertTrue(item.isDigged());
        assertEquals(4, item.diggCount());
        assertEquals(likes + 1, AppLogEvents.count("click_poi_comment_like"));
        assertEquals("1", AppLogEvents.last("click_poi_comment_like").optString("is_first_click"));
        assertEquals("like", AppLogEvents.last("click_poi_comment_like").optString("click_type"));
        assertEquals(4, payload(own).get("digged_count").getAsInt());
        // The node that shares rateId 7 gets the digg flag and the new count; the rate-8 node has
        // neither the flag key nor a changed count.
        assertTrue(payload(sameRate).get("has_content_digged_by_request_user").getAsBoolean());
        assertEquals(4, payload(sameRate).get("digged_count").getAsInt());
        assertFalse(payload(otherRate).has("has_content_digged_by_request_user"));
        assertEquals(3, payload(otherRate).get("digged_count").getAsInt());

        // Burying the digged rating drops its digg; the first click is over.
        view.onDiggAction(3, null, "", false, true);
        assertFalse(item.isDigged());
        assertTrue(item.isBuried());
        // Dropping the digg takes the count back to 4 − 1 = 3.
        assertEquals(3, item.diggCount());
        assertEquals("0", AppLogEvents.last("click_poi_comment_dislike").optString("is_first_click"));
        assertTrue(payload(sameRate).get("has_content_buried_by_request_user").getAsBoolean());

        // An answer's count replaces the estimate; an unknown action changes nothing.
        view.onDiggAction(1, 10, "", false, false);
        assertEquals(10, item.diggCount());
        view.onDiggAction(5, null, "", false, false);
        assertEquals(10, item.diggCount());
        assertTrue(item.isDigged());
    }

    @Test
    public void anAnonymousUpdateReachesOnlyTheCardsOfItsRate() {
        CommentTabUgcFlowFeedView first = card(node(rate(7, "Ann"), "rate_7"));
        DitoTreeNode otherNode = node(rate(8, "Bob"), "rate_8");
        CommentTabUgcFlowFeedView other = card(otherNode);

        // The update is a fresh parse of rate 7 under a new nickname, not the card's own item, and
        // it is posted with SET_ANONYMOUS's ordinal as its type.
        PoiUgcItem update = new Gson().fromJson(rate(7, "Anonymous user"), PoiUgcItem.class);
        update.setAnonymous(true);
        EventBusWrapper.post(new UgcItemUpdateEvent(UgcUpdateType.SET_ANONYMOUS.ordinal(), update));

        assertEquals("Anonymous user", nickname(first));
        assertTrue(first.getModel().data().isAnonymous());
        assertEquals("Bob", nickname(other));
        assertFalse(((PoiUgcItem) otherNode.node().data()).isAnonymous());
    }

    @Test
    public void aDeletedRatingLeavesThePageBody() {
        CommentTabUgcFlowFeedView kept = card(node(rate(811, "Ann"), "rate_811"));
        CommentTabUgcFlowFeedView deleted = card(node(rate(812, "Bob"), "rate_812"));
        // The page body holds both cards' models before the delete is posted.
        viewModel.getDataCenter().getBodyDataLive().setValue(Arrays.asList(kept.getModel(), deleted.getModel()));

        // The deleted item is a new object parsed from rate 812's JSON, not the model's own item.
        EventBusWrapper.post(new UgcItemUpdateEvent(UgcUpdateType.DELETE.ordinal(), new Gson().fromJson(rate(812, "Bob"), PoiUgcItem.class)));
        assertEquals(Collections.singletonList(kept.getModel()), viewModel.getDataCenter().getBodyDataLive().getValue());
    }
}
