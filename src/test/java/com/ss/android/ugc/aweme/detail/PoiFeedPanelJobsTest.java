/*
 * Each test attaches one POI detail page without arguments, casts getPanel() to that page's panel
 * class, checks the adapter it made, then feeds videos and checks the widget or container the
 * panel adds. The room-book tests set a tall screen inside try/finally themselves, so the static
 * height comes back even on failure. The flipped-restaurant test keeps the current height and
 * works out how many children to expect. Collect changes reach a page either through panel.onEvent
 * or a bus post. CollectionVideoPage gives the collection panel a page and is also used by the
 * screenshot test.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.adaptation.AdaptationManager;
import com.ss.android.ugc.aweme.detail.panel.DetailFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiCollectionVideoFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiFlippedRestaurantFeedPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiRoomBookFeedPanel;
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiFlippedRestaurantPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiRoomBookPageFragment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import X.PoiCollectEvent;
import X.PoiRoomBookFeedAdapter;
import app.PoiCollectionVideoFeedAdapter;
import app.PoiFlippedRestaurantFeedAdapter;

/** The POI detail pages' feed panels, made by their pages through createPanel()/createFeedPanel(). */
@RunWith(AppTestRunner.class)
public class PoiFeedPanelJobsTest {
    /**
     * Every call gives the same id and name and only the collect status differs, so an event built
     * from poi(1) names the same POI as items built from poi(0).
     */
    private static PoiStruct poi(int collectStatus) {
        PoiStruct poi = new PoiStruct();
        poi.poiId = "p1";
        poi.poiName = "Harbour Hotel";
        poi.collectStatus = collectStatus;
        return poi;
    }

    @Test
    public void roomBookPageShowsItsWidgetOnTallScreensAndFollowsCollects() {
        int height = AdaptationManager.screenHeight;
        // Tripled height, so the room-book widget is shown.
        AdaptationManager.screenHeight = AdaptationManager.screenWidth * 3;
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PoiRoomBookPageFragment page = new PoiRoomBookPageFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            PoiRoomBookFeedPanel panel = (PoiRoomBookFeedPanel) page.getPanel();
            assertTrue(panel.adapter instanceof PoiRoomBookFeedAdapter);

            Aweme aweme = new Aweme();
            aweme.poiStruct = poi(0);
            Aweme lake = new Aweme();
            lake.poiStruct = poi(0);
            lake.poiStruct.poiName = "Lake Lodge";
            panel.onRefreshResult(Collections.singletonList(aweme), false);
            // One video first, then two; the container below still has a single child bound to the
            // first video, so the widget is added once.
            panel.onRefreshResult(Arrays.asList(aweme, lake), false);
            LinearLayout container = page.getView().findViewById(R.id.feed_panel_container);
            assertEquals(1, container.getChildCount());
            assertEquals("Harbour Hotel", ((TextView) container.getChildAt(0)).getText().toString());
            // Paging on binds the widget to the video shown.
            panel.getViewPager().setCurrentItem(1);
            assertEquals("Lake Lodge", ((TextView) container.getChildAt(0)).getText().toString());

            // Called directly rather than posted; the first video's status goes from 0 to 1.
            panel.onEvent(new PoiCollectEvent(poi(1)));
            assertEquals(1, aweme.poiStruct.collectStatus);
        } finally {
            AdaptationManager.screenHeight = height;
        }
    }

    /** A refresh while a later video shows turns the pager back to the first video, and the widget follows it. */
    @Test
    public void roomBookRefreshTurnsBackToTheFirstVideo() {
        int height = AdaptationManager.screenHeight;
        AdaptationManager.screenHeight = AdaptationManager.screenWidth * 3;
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            PoiRoomBookPageFragment page = new PoiRoomBookPageFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            PoiRoomBookFeedPanel panel = (PoiRoomBookFeedPanel) page.getPanel();
            Aweme aweme = new Aweme();
            aweme.poiStruct = poi(0);
            Aweme lake = new Aweme();
            lake.poiStruct = poi(0);
            lake.poiStruct.poiName = "Lake Lodge";
            panel.onRefreshResult(Arrays.asList(aweme, lake), false);
            panel.getViewPager().setCurrentItem(1);
            // A second refresh while index 1 shows sends the pager back to index 0.
            panel.onRefreshResult(Arrays.asList(aweme, lake), false);
            assertEquals(0, panel.getViewPager().getCurrentItem());
            LinearLayout container = page.getView().findViewById(R.id.feed_panel_container);
            assertEquals("Harbour Hotel", ((TextView) container.getChildAt(0)).getText().toString());
        } finally {
            AdaptationManager.screenHeight = height;
        }
    }

    @Test
    public void flippedRestaurantPageAddsItsBottomViewOnlyOnTallScreens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiFlippedRestaurantPageFragment page = new PoiFlippedRestaurantPageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PoiFlippedRestaurantFeedPanel panel = (PoiFlippedRestaurantFeedPanel) page.getPanel();
        assertTrue(panel.adapter instanceof PoiFlippedRestaurantFeedAdapter);
        Aweme aweme = new Aweme();
        aweme.poiStruct = poi(0);
        panel.onRefreshResult(Collections.<Object>singletonList(aweme), false);
        LinearLayout container = page.getView().findViewById(R.id.gym);
        // The expected count follows the desired bottom space: above 0 gives one child, and 0
        // leaves the container empty.
        assertEquals(AdaptationManager.getDesiredBottomSpaceHeight() > 0 ? 1 : 0, container.getChildCount());
        // Collecting the POI shown (posted as PoiCollectionClickListener posts it) reaches the page's item.
        EventBusWrapper.post(new PoiCollectEvent(poi(1)));
        // The page's item now has status 1, from 0.
        assertEquals(1, aweme.poiStruct.collectStatus);
    }

    /** No first-commit page makes the collection video panel; this page does, as the other pages do. */
    public static class CollectionVideoPage extends DetailPageFragment {
        @Override
        public DetailFragmentPanel createPanel() {
            // Builds the panel from the page's own feed param, as createPanel does on the other
            // pages.
            return new PoiCollectionVideoFragmentPanel(getFeedParam());
        }
    }

    @Test
    public void collectionVideoPageAddsItsBottomWidgetOnceAndTogglesItOnClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectionVideoPage page = new CollectionVideoPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PoiCollectionVideoFragmentPanel panel = (PoiCollectionVideoFragmentPanel) page.getPanel();
        assertTrue(panel.adapter instanceof PoiCollectionVideoFeedAdapter);
        ViewGroup root = (ViewGroup) page.getView();
        // An empty list makes no bottom widget yet.
        panel.onRefreshResult(Collections.emptyList(), false);
        assertEquals(null, panel.getBottomWidget());

        Aweme aweme = new Aweme();
        aweme.poiStruct = poi(0);
        panel.onRefreshResult(Collections.<Object>singletonList(aweme), false);
        int children = root.getChildCount();
        panel.onRefreshResult(Collections.<Object>singletonList(aweme), false);
        // A second refresh with the same video leaves the root's child count unchanged, so the
        // widget is added only once.
        assertEquals(children, root.getChildCount());
        View widgetView = panel.getBottomWidget().getView();
        // The widget's view is added straight to the page's root.
        assertSame(root, widgetView.getParent());
        // Each click flips the expanded state: the first opens it, the second closes it.
        widgetView.performClick();
        assertTrue(panel.getBottomWidget().isExpand());
        widgetView.performClick();
        assertFalse(panel.getBottomWidget().isExpand());
    }
}
