/*
 * Tests the nearby tab's staggered feed panel and its low-active user guide. openPanel adds
 * MainPageNearByFragment to a fresh activity, idles the main looper, and returns the panel from
 * the page's nearby fragment. Tests drive the panel through event bus posts, setUserVisibleHint,
 * and direct calls to its result and error handlers. They check its views, flags, toasts and the
 * guide's state. tearDown destroys the activity and resets three static flags, because the guide,
 * bubble manager and config are shared across tests.
 */
package com.ss.android.ugc.aweme.notmaintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import X.DiamondCellsHost;
import X.GuideSizeEvent;
import X.NearbyGuideConfig;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.basic.bubbleState.NearbyBubbleManager;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedItemList;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.notmaintenance.diamond.NearbyDiamondCell;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.guide.LowActiveUserGuide;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;
import com.ss.android.ugc.aweme.ug.guide.TabChangeEvent;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shared.PublishMessage;

/** The nearby tab's staggered feed panel and its low-active guide, as the nearby tab page makes them. */
@RunWith(AppTestRunner.class)
public class StaggeredNearbyPanelTest {
    /**
     * Kept so that tearDown can destroy the same activity the test opened.
     */
    private ActivityController<FragmentActivity> controller;
    private MainPageNearByFragment page;

    @After
    public void tearDown() {
        // Destroying the page unregisters the panel's guide and publish handler from the event bus.
        controller.destroy();
        // These are static fields, so any value a test sets would otherwise carry into the next
        // test.
        NearbyGuideConfig.enabled = false;
        NearbyBubbleManager.bubbleShowing = false;
        LowActiveUserGuide.sGuideEnabled = false;
    }

    private StaggeredNearbyFeedFragmentPanel openPanel() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        page = new MainPageNearByFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling lets the page add its nearby fragment and build the panel before the panel is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (StaggeredNearbyFeedFragmentPanel) page.nearbyFragment.feedPanel;
    }

    /**
     * An Aweme with only its aid set, which is enough for the list and publish paths here.
     */
    private static Aweme aweme(String aid) {
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        return aweme;
    }

    @Test
    public void nearbyTabMakesTheFeedPanelAndAPublishedAwemeEndsItsRefresh() {
        StaggeredNearbyFeedFragmentPanel panel = openPanel();
        assertTrue(panel.isViewValid());
        assertEquals("nearby", panel.eventLabel);
        assertNotNull(panel.lowActiveGuide);
        // The head view is expected to sit directly inside the list container.
        assertSame(panel.listContainer, panel.headView.getParent());
        View root = page.nearbyFragment.getView();
        // Not a main-page tab: no top mask or black cover, and the top gradient shows.
        assertEquals(View.GONE, root.findViewById(R.id.top_mask).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.black_cover).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.top_gradient).getVisibility());

        // The page bound the panel to its feed's presenter.
        assertSame(page.nearbyFragment.presenter, panel.presenter);
        FeedItemList data = new FeedItemList();
        data.setItemsP(new ArrayList<>(Arrays.asList(aweme("a"))));
        ((NearbyFeedFetchModel) panel.presenter.getModel()).setData(data);
        assertSame(panel.publishHandler.model, panel.publishHandler.presenter.getModel());

        // Publishing an aweme ends the refresh. The panel then has items, the guide is enabled,
        // and the page's entry animator is created.
        EventBusWrapper.post(new PublishMessage(2, aweme("b"), true, false, "direct_shoot"));
        assertTrue(panel.hasItems);
        assertTrue(LowActiveUserGuide.sGuideEnabled);
        // The refresh's end reaches the tab page, which plays its entry animation.
        assertNotNull(page.entryAnimator);
    }

    @Test
    public void nearbyTabRefreshOfflineEndsInTheErrorView() throws Exception {
        StaggeredNearbyFeedFragmentPanel panel = openPanel();
        // Switching to the "NEARBY" tab starts a refresh.
        EventBusWrapper.post(new TabChangeEvent("NEARBY", true));
        // The nearby feed api is not in the build: the request fails as offline.
        for (int i = 0; i < 100 && panel.presenter.isLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(panel.hasLoadError);
        assertEquals(View.VISIBLE, panel.statusLayout.getVisibility());
        assertEquals(2, panel.statusLayout.getStatus());
    }

    @Test
    public void guideShowsFromTheVisibleHintAndIsClearedWhenThePageHides() {
        // Enabling the config and clearing the guided flag before the page opens makes the guide
        // eligible to show.
        NearbyGuideConfig.enabled = true;
        Keva.getRepo("nearbyr").storeBoolean("low_active_user_guided", false);
        StaggeredNearbyFeedFragmentPanel panel = openPanel();
        LowActiveUserGuide guide = panel.lowActiveGuide;
        // The resume tried the queue, but the guide shows only from the visible hint or view creation.
        assertFalse(guide.getGuideShown());
        assertFalse(guide.shouldShow(controller.get(), NearbyPageType.TAB_NEARBY, "from_on_resume"));

        page.setUserVisibleHint(false);
        // Toggling the hint from false to true is the path that shows the guide and marks the
        // bubble as showing.
        page.setUserVisibleHint(true);
        assertTrue(guide.getGuideShown());
        assertTrue(NearbyBubbleManager.bubbleShowing);

        // Both flags are forced on, so the next hide can be seen to clear them.
        guide.showing = true;
        guide.pending = true;
        page.setUserVisibleHint(false);
        assertFalse(guide.showing);
        assertFalse(guide.pending);
        assertFalse(NearbyBubbleManager.bubbleShowing);

        // Once guided, the guide no longer asks to show.
        Keva.getRepo("nearbyr").storeBoolean("low_active_user_guided", true);
        assertFalse(guide.shouldShow(controller.get(), NearbyPageType.TAB_NEARBY, "from_set_user_visible_hint"));
    }

    @Test
    public void aDestroyedViewsGuideLeavesTheEventBus() {
        LowActiveUserGuide guide = openPanel().lowActiveGuide;
        // Detaching destroys the fragment's view, which is expected to unregister the guide from
        // the event bus.
        controller.get().getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        assertFalse(EventBusWrapper.isRegistered(guide));
    }

    @Test
    public void guideTakesItsSizeOnlyOnceTheFeedHasRefreshed() {
        StaggeredNearbyFeedFragmentPanel panel = openPanel();
        LowActiveUserGuide guide = panel.lowActiveGuide;
        // An event with first argument 0 only records the pending height. One with 1 is ignored
        // until the feed has refreshed.
        EventBusWrapper.post(new GuideSizeEvent(0, 300, 120));
        assertEquals(120, guide.getPendingHeight());
        EventBusWrapper.post(new GuideSizeEvent(1, 300, 120));
        assertEquals(0, guide.getLastHeight());

        // A successful refresh with one item lets the next size event set both width and height.
        panel.onRefreshResult(new ArrayList<>(Arrays.asList(aweme("a"))), true);
        EventBusWrapper.post(new GuideSizeEvent(1, 300, 120));
        assertEquals(300, guide.getLastWidth());
        assertEquals(120, guide.getLastHeight());
    }

    @Test
    public void loadErrorShowsTheErrorViewOnlyOnAnEmptyListElseAToast() {
        StaggeredNearbyFeedFragmentPanel panel = openPanel();
        // With the list still empty, the error shows in the status layout.
        panel.showLoadError(new Exception("timeout"));
        assertTrue(panel.hasLoadError);
        assertEquals(View.VISIBLE, panel.statusLayout.getVisibility());
        assertEquals(2, panel.statusLayout.getStatus());

        // The refresh result fills the list and clears the error flag, so the next error resets
        // the status to -1 and shows a network toast.
        panel.onRefreshResult(new ArrayList<>(Arrays.asList(aweme("a"))), true);
        assertFalse(panel.hasLoadError);
        panel.showLoadError(new Exception("timeout"));
        assertEquals(-1, panel.statusLayout.getStatus());
        assertEquals(controller.get().getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsWithDiamondDataKeepTheCellsElseTheDefaultsAreLoaded() {
        StaggeredNearbyFeedFragmentPanel panel = openPanel();
        List<List<NearbyDiamondCell>> given = new ArrayList<>();
        // The host records every list of cells it is given, so the size shows how many times
        // defaults were loaded.
        panel.diamondCellsHost = given::add;
        NearbySettingResponse withDiamond = new NearbySettingResponse();
        // A response whose diamond field is set, even to "[]", delivers no cells to the host.
        withDiamond.diamond = "[]";
        panel.onSettingsResult(withDiamond, null);
        assertEquals(0, given.size());

        // A response without diamond data and a failed request each deliver one list, which makes
        // two in all. The first list is empty.
        panel.onSettingsResult(new NearbySettingResponse(), null);
        panel.onSettingsFailed(new Exception("offline"));
        assertEquals(2, given.size());
        assertTrue(given.get(0).isEmpty());
    }
}
