/*
 * Drives the POI Lynx-card, rank and trade detail pages through their panels. Each test attaches a
 * page with a FeedParam it chooses, hands the panel videos through onRefreshResult, then checks
 * views, the feed param or static trackers. The card page is also driven by EventBusWrapper posts,
 * and the asserts right after each post expect the handler to have run by then. The static screen
 * height is tripled before each test and restored after, as in the screenshot test.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.adaptation.AdaptationManager;
import com.ss.android.ugc.aweme.detail.panel.PoiLynxCardFeedPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiRankFeedPanel;
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiLynxCardDetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiRankDetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiTradeDouDetailFeedFragment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.PoiServiceButtonStruct;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.param.PoiFeedParam;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.lifeservices.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

import app.PoiLynxCardFeedAdapter;
import app.PoiLynxCardParamEvent;
import app.PoiLynxCardSelectEvent;
import app.PoiLynxCardVisibilityEvent;
import X.PoiRankFeedAdapter;
import X.PoiTradeTimer;
import X.PoiTradeTrack;

/** The POI Lynx-card and rank detail pages: their panels, bottom cards and bars, driven through the event bus. */
@RunWith(AppTestRunner.class)
public class PoiCardAndRankPanelTest {
    private int height;

    @Before
    public void tallScreen() {
        height = AdaptationManager.screenHeight;
        AdaptationManager.screenHeight = AdaptationManager.screenWidth * 3;
    }

    @After
    public void restore() {
        AdaptationManager.screenHeight = height;
    }

    /**
     * Unlike the screenshot test's show(), the caller passes the FeedParam, so a test can set
     * search params or an event type first; a PoiFeedParam is still attached to it. The activity
     * stays local and is reached through the page's view.
     */
    private static <T extends DetailPageFragment> T show(T page, FeedParam param) {
        Bundle args = new Bundle();
        args.putSerializable(DetailPageFragment.KEY_FEED_PARAM, param.setPoiFeedParam(new PoiFeedParam()));
        page.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Sets only the video id and POI id, which is what card URIs and selection by video id read.
     */
    private static Aweme aweme(String aid, String poiId) {
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        aweme.poiStruct = new PoiStruct();
        aweme.poiStruct.poiId = poiId;
        return aweme;
    }

    @Test
    public void lynxCardPageLoadsItsCardsAndFollowsTheCardsEvents() {
        PoiLynxCardDetailPageFragment page = show(new PoiLynxCardDetailPageFragment(), new FeedParam());
        PoiLynxCardFeedPanel panel = (PoiLynxCardFeedPanel) page.getPanel();
        // The page's panel builds the adapter of its own kind.
        assertTrue(panel.adapter instanceof PoiLynxCardFeedAdapter);
        // Two videos with different POIs, so a selection can change the card.
        panel.onRefreshResult(Arrays.<Object>asList(aweme("a1", "p1"), aweme("a2", "p2")), false);

        View root = page.getView();
        BulletContainerView card = root.findViewById(R.id.g3b);
        BulletContainerView fixed = root.findViewById(R.id.g7z);
        assertEquals(View.VISIBLE, root.findViewById(R.id.g3a).getVisibility());
        // The card loads for the first video's POI with card_type 2, while the fixed card uses
        // card_type 4.
        assertEquals("p1", card.getLoadedUri().getQueryParameter("poi_id"));
        assertEquals("2", card.getLoadedUri().getQueryParameter("card_type"));
        assertEquals("4", fixed.getLoadedUri().getQueryParameter("card_type"));

        // two POIs in the list: the card follows the video the card page selects
        EventBusWrapper.post(new PoiLynxCardSelectEvent("a2"));
        // "a2" is at index 1 in the list, so the pager moves there and the card reloads with p2.
        assertEquals(1, panel.getViewPager().getCurrentItem());
        assertEquals("p2", card.getLoadedUri().getQueryParameter("poi_id"));

        EventBusWrapper.post(new PoiLynxCardParamEvent("{\"tab\":1}"));
        // The JSON string is stored on the PoiFeedParam unchanged.
        assertEquals("{\"tab\":1}", panel.getFeedParam().getPoiFeedParam().getLynxCardParams());
        // The event's first value equals the fixed card's card_type "4"; a second value of 1 hides
        // the fixed card and the back button, and 0 shows the card again.
        EventBusWrapper.post(new PoiLynxCardVisibilityEvent(4, 1));
        assertEquals(View.INVISIBLE, fixed.getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.back_btn).getVisibility());
        EventBusWrapper.post(new PoiLynxCardVisibilityEvent(4, 0));
        assertEquals(View.VISIBLE, fixed.getVisibility());
    }

    @Test
    public void lynxCardOfOnePoiListLoadsOnceAndStopsHearingWithItsView() {
        PoiLynxCardDetailPageFragment page = show(new PoiLynxCardDetailPageFragment(), new FeedParam());
        PoiLynxCardFeedPanel panel = (PoiLynxCardFeedPanel) page.getPanel();
        // Both videos share POI p1.
        panel.onRefreshResult(Arrays.<Object>asList(aweme("a1", "p1"), aweme("a2", "p1")), false);
        BulletContainerView card = page.getView().findViewById(R.id.g3b);
        EventBusWrapper.post(new PoiLynxCardSelectEvent("a2"));
        // Selecting "a2" does not reload the card, since its POI is the same; the URI still names
        // the first video.
        assertEquals("a1", card.getLoadedUri().getQueryParameter("aweme_id"));

        // Removing the page destroys its view, after which the panel is no longer registered on
        // the bus, so later posts cannot reach it.
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
        assertFalse(EventBusWrapper.isRegistered(panel));
    }

    /**
     * Adds the simple POI info the rank bar reads; buttonType decides whether the service button
     * shows.
     */
    private static Aweme rankAweme(String aid, int buttonType) {
        Aweme aweme = aweme(aid, "p1");
        aweme.simplePoiInfoStruct = new SimplePoiInfoStruct();
        aweme.simplePoiInfoStruct.poiId = "p1";
        aweme.simplePoiInfoStruct.poiName = "Noodle Bar";
        aweme.simplePoiInfoStruct.serviceButtonStruct = new PoiServiceButtonStruct();
        aweme.simplePoiInfoStruct.serviceButtonStruct.buttonType = buttonType;
        aweme.simplePoiInfoStruct.serviceButtonStruct.title = "Book a table";
        return aweme;
    }

    @Test
    public void rankPageBuildsItsBottomBarOnceAndCollectsThePoi() {
        PoiRankDetailPageFragment page = show(new PoiRankDetailPageFragment(),
                new FeedParam().setSearchParams("{\"keyword\":\"noodles\"}").setEventType("poi_rank"));
        PoiRankFeedPanel panel = (PoiRankFeedPanel) page.getPanel();
        assertTrue(panel.adapter instanceof PoiRankFeedAdapter);
        panel.onRefreshResult(Arrays.<Object>asList(rankAweme("a1", 1), rankAweme("a2", 0)), false);
        // The same list is delivered twice; the bar below still has two children, so it is built
        // once and not on each refresh.
        panel.onRefreshResult(Arrays.<Object>asList(rankAweme("a1", 1), rankAweme("a2", 0)), false);

        LinearLayout bar = page.getView().findViewById(R.id.feed_panel_poi_rank_container);
        assertEquals(2, bar.getChildCount());
        TextView service = bar.findViewById(R.id.feed_panel_poi_rank_service_btn);
        // The first video has button type 1, so the service button shows its title.
        assertEquals(View.VISIBLE, service.getVisibility());
        assertEquals("Book a table", service.getText().toString());
        // The refresh fills a non-empty track session on the feed param.
        assertTrue(panel.getFeedParam().getPoiFeedParam().getTrackSession().length() > 0);
        // The built search params carry the current video's id, "a1", as list_item_id.
        assertTrue(panel.buildSearchParams().contains("\"list_item_id\":\"a1\""));

        TextView collect = (TextView) panel.getCollectView();
        assertEquals("Noodle Bar", collect.getText().toString());
        // A click marks the current video's POI as collected and selects the collect view.
        collect.performClick();
        assertTrue(panel.getCurrentAweme().getSimplePoiInfoStruct().isCollected());
        assertTrue(collect.isSelected());

        // paging to a video without a service button hides the button
        panel.getViewPager().setCurrentItem(1);
        // The second video has button type 0.
        assertEquals(View.GONE, service.getVisibility());
    }

    @Test
    public void tradeDetailPageTimesItsLoadUntilItsFirstVideoShows() {
        PoiTradeDouDetailFeedFragment page = show(new PoiTradeDouDetailFeedFragment(), new FeedParam());
        assertEquals(1, PoiTradeTrack.tracker.getLastStage());
        assertTrue(PoiTradeTimer.startTime > 0);
        page.getPanel().onRefreshResult(Arrays.<Object>asList(), false);
        assertTrue(PoiTradeTimer.startTime > 0);
        page.getPanel().onRefreshResult(Arrays.<Object>asList(aweme("a1", "p1")), false);
        assertEquals(2, PoiTradeTrack.tracker.getLastStage());
        assertEquals(0, PoiTradeTimer.startTime);
    }
}
