/*
 * Tests a COI feed card on a POI detail page using Card, a small AbsCoiFeedView subclass. Card
 * supplies the root view, style and click event name, and counts refreshes. boundCard adds a
 * DitoFragment for "poi_detail", puts a page-level PoiBundle in the view model's extras, and binds
 * a CoiCardModel at position 0. The main test attaches the card and checks its show and ad events.
 * It then clicks through handleCardClick and checks the POI detail route that opens. A card with
 * an empty POI id opens no route.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.coi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CoiCardModel;
import X.CoiDitoViewModel;
import X.DitoPageContext;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.router.RouteIntent;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.collect.component.DitoCollectViewsTest;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import kotlin.Unit;

/** A COI feed card on a POI page: its show and click events, and the POI detail page its click opens. */
@RunWith(AppTestRunner.class)
public class AbsCoiFeedViewTest {

    /** A card as the single-feed card is made: its own root, style and click event name. */
    static final class Card extends AbsCoiFeedView {
        /**
         * A plain View is enough as the root that getRoot returns.
         */
        private final View root;
        /**
         * The click event name that the click test looks up in the log.
         */
        private String eventName = "poi_coi_double_card_click";
        /**
         * Reported as coi_style in the show event.
         */
        private String style = "single_feed";
        /**
         * Counts refreshData calls. Binding is expected to call it exactly once.
         */
        int refreshed;

        Card(Context context) {
            super(context, null, 0);
            root = new View(context);
        }

        @Override public String getCardClickEventName() { return eventName; }
        @Override public void setCardClickEventName(String name) { eventName = name; }
        @Override public String getCoiStyle() { return style; }
        @Override public void setCoiStyle(String coiStyle) { style = coiStyle; }
        @Override public View getRoot() { return root; }
        @Override public void refreshData() { refreshed++; }
    }

    private FragmentActivity activity;

    /**
     * Each call makes a new activity and page, and sets the activity field that the tests use
     * afterwards.
     */
    private Card boundCard(String poiId) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoFragment page = new DitoFragment();
        page.setDitoParams(new DitoPageContext("poi_detail"));
        // commitNow adds the fragment synchronously, so its view model exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        DitoViewModel viewModel = page.getDitoViewModel();
        PoiBundle pageBundle = new PoiBundle();
        pageBundle.poiId = "page-poi";
        pageBundle.enterFrom = "homepage_hot";
        // The page bundle's id is what the show event reports as poi_id. Its enterFrom becomes the
        // opened bundle's previousPage.
        viewModel.getExtras().put("poi_bundle", pageBundle);
        CoiCardModel data = new CoiCardModel();
        data.setCardInfo(new CoiCardModel.CardInfo());
        // The card's own POI id is the one the click opens. An empty id opens nothing.
        data.getCardInfo().setId(poiId);
        data.getCardInfo().setName("Noodle House");
        data.getCardInfo().setSubTitle("Open late");
        DitoNode node = new DitoNode();
        node.setRawData(data);
        Card card = new Card(activity);
        // Position 0 is reported as order "1" in the show event.
        card.bindModel2(new CoiDitoViewModel(viewModel, new DitoTreeNode(node, "body", null, null)), 0);
        return card;
    }

    /**
     * Scans from the end so the latest event with that name wins, and fails the test when no event
     * has that name.
     */
    private static JSONObject lastEvent(String name) {
        for (int i = AppLogNewUtils.events.size() - 1; i >= 0; i--) {
            Pair<String, JSONObject> event = AppLogNewUtils.events.get(i);
            if (name.equals(event.first)) return event.second;
        }
        throw new AssertionError("no event " + name);
    }

    @Test
    public void shownCardReportsItsOneBasedOrderAndAdEventsAndItsClickOpensThePoiItShows() throws Exception {
        Card card = boundCard("p-42");
        // Binding refreshed the card once.
        assertEquals(1, card.refreshed);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        // The show event is looked for only after the card has been attached to the content view.
        JSONObject show = lastEvent("poi_coi_card_show");
        assertEquals("1", show.getString("order"));
        assertEquals("single_feed", show.getString("coi_style"));
        assertEquals("page-poi", show.getString("poi_id"));
        assertAdEvent("show", "poi_card");
        assertAdEvent("poi_point_show", "poi_card");

        // The returned list is expected to collect the routes opened from here on.
        List<RouteIntent> routes = DitoCollectViewsTest.poiRoutes();
        // The click area "card" is passed with a callback, and the callback opens the POI detail
        // through getEnterPoiDetail.
        card.handleCardClick("card", () -> {
            card.getEnterPoiDetail().invoke();
            return Unit.INSTANCE;
        });
        assertEquals(1, routes.size());
        // The route carries a new bundle under "poi_bundle", with the card's id and the page's
        // entry source as previousPage.
        PoiBundle opened = (PoiBundle) routes.get(0).getExtra().getSerializableExtra("poi_bundle");
        assertEquals("p-42", opened.poiId);
        assertEquals("homepage_hot", opened.previousPage);
        assertEquals("card", lastEvent("poi_coi_double_card_click").getString("click_area"));
        // The click sends its ad events with refer "poi_name", while the show used "poi_card".
        assertAdEvent("realtime_click", "poi_name");
        assertAdEvent("poi_point_click", "poi_name");
    }

    /** The card's ad event as the ad log sent it, with the card's name, subtitle and POI id. */
    private static void assertAdEvent(String label, String refer) throws Exception {
        // Every ad event is tagged "poi_ad" and carries the card info's name, subtitle and id.
        JSONObject event = lastEvent(label);
        assertEquals("poi_ad", event.getString("tag"));
        assertEquals(refer, event.getString("refer"));
        assertEquals("Noodle House", event.getString("poi_name"));
        assertEquals("Open late", event.getString("sub_title"));
        assertEquals("p-42", event.getString("poi_id"));
    }

    @Test
    public void cardWithoutAPoiIdOpensNothing() {
        Card card = boundCard("");
        List<RouteIntent> routes = DitoCollectViewsTest.poiRoutes();
        // With an empty id, calling the entry directly records no route.
        card.getEnterPoiDetail().invoke();
        assertTrue(routes.isEmpty());
    }
}
