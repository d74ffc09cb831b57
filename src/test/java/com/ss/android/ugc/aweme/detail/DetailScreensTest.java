/*
 * Opens each detail and local-life page in a fresh Robolectric activity on a screen three times as
 * tall as it is wide, hands its panel one sample video, saves a screenshot and checks the page's
 * layout. The @Before/@After pair swap the static AdaptationManager.screenHeight and put it back.
 * show() attaches a page and stores its host in the activity field, which shot() and ScreenShots
 * read, so each page must go through show() before shot(). The last test builds a host fragment
 * and registers it, fills its view model, then opens the top tools dialog, and finally launches
 * the POI selection activity on its own.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.PageContainerRegistry;
import X.ToolsSwitchAbility;
import X.TopToolsViewModelFactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.locallife.groupon.api.toptools.model.PanelItemStruct;
import com.bytedance.locallife.groupon.api.toptools.model.TopToolsEntranceData;
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.LifeMallTopToolsPanel;
import com.bytedance.locallife.groupon.container.impl.NearbyC2BaseFragment;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.adaptation.AdaptationManager;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.NearbyRedEnvelopeDetailFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiFlippedRestaurantPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiLynxCardDetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiRankDetailPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiRoomBookPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiTradeDouDetailFeedFragment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.feed.model.poi.PoiServiceButtonStruct;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.param.PoiFeedParam;
import com.ss.android.ugc.aweme.poi.anchor.poi.publish.lynx.SelectPoiActivity;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The detail and local-life pages (part detail-locallife), each opened on its host as its caller opens
 * it, given a result, and drawn to target/screens.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailScreensTest {
    /**
     * Saved before each test so restore() can put it back, since AdaptationManager.screenHeight is
     * static and a tall value would carry into other test classes.
     */
    private int height;
    /**
     * Host of the newest page; every show() call builds a new activity and overwrites this, so
     * shot() always draws the page just shown.
     */
    private FragmentActivity activity;

    @Before
    public void tallScreen() {
        height = AdaptationManager.screenHeight;
        // If the width is 720, the height becomes 2160, so layouts that depend on screen height
        // take their tall form.
        AdaptationManager.screenHeight = AdaptationManager.screenWidth * 3;
    }

    @After
    public void restore() {
        // @After runs even when the test fails, so the static height is always restored.
        AdaptationManager.screenHeight = height;
    }

    /**
     * Arguments are set before the transaction, and commitNow runs it at once, so the page's view
     * and panel exist when show() returns and callers can use getPanel() straight away.
     */
    private <T extends DetailPageFragment> T show(T page) {
        Bundle args = new Bundle();
        // An empty PoiFeedParam is attached; setPoiFeedParam returns the FeedParam, so it can be
        // stored in one step.
        args.putSerializable(DetailPageFragment.KEY_FEED_PARAM, new FeedParam().setPoiFeedParam(new PoiFeedParam()));
        page.setArguments(args);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * One video that carries both a PoiStruct and a SimplePoiInfoStruct with a service button of
     * type 1 and a title, so pages that read either POI source or the button all have something to
     * draw.
     */
    private static List<Object> videos() {
        Aweme aweme = new Aweme();
        aweme.aid = "a1";
        aweme.poiStruct = new PoiStruct();
        aweme.poiStruct.poiId = "p1";
        aweme.poiStruct.poiName = "Harbour Hotel";
        aweme.simplePoiInfoStruct = new SimplePoiInfoStruct();
        aweme.simplePoiInfoStruct.poiId = "p1";
        aweme.simplePoiInfoStruct.poiName = "Noodle Bar";
        aweme.simplePoiInfoStruct.serviceButtonStruct = new PoiServiceButtonStruct();
        aweme.simplePoiInfoStruct.serviceButtonStruct.buttonType = 1;
        aweme.simplePoiInfoStruct.serviceButtonStruct.title = "Book a table";
        // Returns a new ArrayList on each call, so no two pages are handed the same list.
        return new ArrayList<>(Collections.singletonList(aweme));
    }

    /**
     * Fills the panel before saving so the screenshot shows a loaded feed rather than an empty
     * one, then checks that the page is exactly as tall as android.R.id.content.
     */
    private void shot(DetailPageFragment page, String name) throws Exception {
        page.getPanel().onRefreshResult(videos(), false);
        ScreenShots.save(name, activity);
        // the page fills its host
        assertEquals(activity.findViewById(android.R.id.content).getHeight(), page.getView().getHeight());
    }

    @Test
    public void poiFeedPages() throws Exception {
        PoiRankDetailPageFragment rank = show(new PoiRankDetailPageFragment());
        shot(rank, "detail-PoiRankDetailPage");
        // the rank bar stands under the video, on screen
        View bar = rank.getView().findViewById(R.id.feed_panel_poi_rank_container);
        // Window positions of the rank bar and the pager are compared below.
        View pager = rank.getPanel().getViewPager();
        int[] barAt = new int[2];
        int[] pagerAt = new int[2];
        bar.getLocationInWindow(barAt);
        pager.getLocationInWindow(pagerAt);
        // Both heights must be above zero first, because two zero-height views at the same point
        // would pass the order checks.
        assertTrue(bar.getHeight() > 0 && pager.getHeight() > 0);
        // The pager's bottom edge, its top plus its height, must not pass the bar's top: a pager
        // at y=0 that is 1800 tall needs the bar at y 1800 or lower.
        assertTrue(pagerAt[1] + pager.getHeight() <= barAt[1]);
        // The bar's bottom must lie within the decor view, so the bar is not pushed off screen.
        assertTrue(barAt[1] + bar.getHeight() <= activity.getWindow().getDecorView().getHeight());
        shot(show(new PoiLynxCardDetailPageFragment()), "detail-PoiLynxCardDetailPage");
        shot(show(new PoiTradeDouDetailFeedFragment()), "detail-PoiTradeDouDetailFeed");
        shot(show(new PoiRoomBookPageFragment()), "detail-PoiRoomBookPage");
        shot(show(new PoiFlippedRestaurantPageFragment()), "detail-PoiFlippedRestaurantPage");
        // These two pages are nested classes from the jobs tests, which supply pages for panels
        // that otherwise have none here.
        shot(show(new PoiFeedPanelJobsTest.CollectionVideoPage()), "detail-PoiCollectionVideoPanel");
        shot(show(new DetailLocalLifeJobsTest.SchoolPage()), "detail-SchoolFeedPanel");
        // A fresh rank page given an empty list records the empty state; shot() is not used, so
        // its height check is skipped.
        DetailPageFragment empty = show(new PoiRankDetailPageFragment());
        empty.getPanel().onRefreshResult(new ArrayList<>(), false);
        ScreenShots.save("detail-empty", activity);
    }

    @Test
    public void challengeAndRedEnvelopePages() throws Exception {
        shot(show(new DetailLocalLifeJobsTest.ChallengePage()), "detail-ImTopChallengeDetailFeedPanel");
        shot(show(new NearbyRedEnvelopeDetailFragment()), "detail-NearbyRedEnvelope");
    }

    @Test
    public void topToolsPanelAndSelectPoiPage() throws Exception {
        // The top tools panel does not go through show(); its host, the host's ability, the
        // page-type registration and the entrance data are all in place before showNow.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearbyC2BaseFragment host = new NearbyC2BaseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        // The ToolsSwitchAbility registered on the host ignores its argument.
        host.putAbility(ToolsSwitchAbility.class, on -> { });
        PageContainerRegistry.register(NearbyPageType.TAB_GROUP_BUY, host);
        PanelItemStruct coupons = new PanelItemStruct();
        coupons.setTitle("Coupons");
        PanelItemStruct orders = new PanelItemStruct();
        orders.setTitle("Orders");
        // One entrance with status key "more" holding two panel items; the panel's key_show_name
        // below is also "more".
        TopToolsEntranceData.Entrance entrance = new TopToolsEntranceData.Entrance();
        entrance.setStatusKey("more");
        entrance.setActionConfig(new TopToolsEntranceData.ActionConfig());
        entrance.getActionConfig().setPanelItems(Arrays.asList(coupons, orders));
        TopToolsEntranceData data = new TopToolsEntranceData();
        data.setEntranceList(Collections.singletonList(entrance));
        // The data goes into the host's view model before the panel exists, so it is already there
        // when the panel is shown.
        TopToolsViewModelFactory.get(host).getEntranceData().setValue(data);
        LifeMallTopToolsPanel panel = new LifeMallTopToolsPanel();
        Bundle args = new Bundle();
        // The page type matches the one the host was registered under above.
        args.putParcelable("key_page_type", NearbyPageType.TAB_GROUP_BUY);
        args.putString("key_show_name", "more");
        panel.setArguments(args);
        // showNow commits at once, so the dialog and its panel layout can be read on the next
        // line.
        panel.showNow(activity.getSupportFragmentManager(), "top_tools");
        // The dialog is passed as well as the activity, since the panel draws in the dialog's own
        // window.
        ScreenShots.save("detail-LifeMallTopToolsPanel", activity, panel.getDialog());
        assertTrue(panel.getPanelLayout().getChildAt(0).getHeight() > 0);

        Bundle selectArgs = new Bundle();
        selectArgs.putString("enter_from", "publish");
        // The selection page reads its arguments as a Bundle extra under "arg_select_poi_bundle",
        // with enter_from set to "publish".
        SelectPoiActivity select = Robolectric.buildActivity(SelectPoiActivity.class,
                new Intent().putExtra("arg_select_poi_bundle", selectArgs)).setup().get();
        ScreenShots.save("detail-SelectPoiActivity", select);
    }
}
