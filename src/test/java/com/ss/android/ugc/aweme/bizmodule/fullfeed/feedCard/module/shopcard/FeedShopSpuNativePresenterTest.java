/*
 * Robolectric tests for the nearby SPU shop card presenter, using the same harness as the shop
 * card test: an OwnerFragment committed to a FragmentActivity and attached to a QUIManager, plus a
 * hand-built view tree with the ids the presenter looks up. Each test binds a FeedItem2 whose
 * Aweme carries a FeedShopCardStruct with one POI, one nearby shop and a background of type 2,
 * differing only in the Lynx url. Shows go through the card VM's getShopCardShow value and are
 * counted in the static AppLogNewUtils.events list; the Lynx test instead drives
 * lynxBackgroundState and then removes the fragment to end the card's life.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CardCacheKeys;
import X.FeedItem2;
import X.PageLifecycleState;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.PoiMallCardStyleNewLottieBgModulePresenterTest.OwnerFragment;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard.ShopCardMainPoiContainer;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard.SpuNativeNearbyShopView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopBackgroundStruct;
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct;
import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct;
import com.ss.android.ugc.aweme.feed.vm.NearbyFeedCardVM;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.poi.dcard.DCard;
import com.ss.android.ugc.lifeservices.R;
import com.zenlafen.tasm.LynxView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The nearby SPU shop card's presenter as its Kiwi module binds it (no built class makes it: its
 * feed type config is out of the build): bind, the page's card VM, and its Lynx background card.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedShopSpuNativePresenterTest {
    private FragmentActivity activity;
    private OwnerFragment fragment;
    private QUIManager uiManager;
    private FeedShopSpuNativePresenter presenter;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new OwnerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "card").commitNow();
        uiManager = new QUIManager();
        uiManager.attachFragment(fragment);
        root = cardView();
        presenter = new FeedShopSpuNativePresenter();
        // Aid 7003 is shared by both tests; clearing keeps an earlier show from suppressing the
        // once-per-aweme result.
        CardCacheKeys.shownAwemeIds.clear();
        AppLogNewUtils.events.clear();
    }

    /** Bind shows the POI and its nearby shops; a show reports its result once per aweme. */
    @Test
    public void bindThenShowReportsOncePerAweme() {
        // A null Lynx url: the container stays empty, while the one nearby shop becomes one child
        // of the shop view.
        presenter.bind(new FeedItem2(aweme(card(null))), root, uiManager);
        ShopCardMainPoiContainer poi = presenter.getPoiContainer();
        assertEquals("Mall", poi.getPoiNameText().getText().toString());
        assertEquals(1, presenter.getNearbyShopView().getChildCount());
        assertEquals(0, presenter.getLynxContainer().getChildCount());

        NearbyFeedCardVM vm = ViewModelProviders.of(fragment, fragment.getFactory()).get(NearbyFeedCardVM.class);
        // The same true twice still counts: LiveData dispatches every setValue, so the module show
        // is logged twice while the result stays at one for this aweme.
        vm.getShopCardShow().setValue(true);
        vm.getShopCardShow().setValue(true);
        assertEquals(1, count("poi_shop_card_show_result"));
        assertEquals(2, count("life_offline_module_show"));
    }

    /** A Lynx background url puts the card's Lynx view in the container; the page's states reach the card. */
    @Test
    public void lynxBackgroundFollowsThePage() {
        presenter.bind(new FeedItem2(aweme(card("https://example.com/bg"))), root, uiManager);
        // The card is taken now because removing the fragment clears the holder's reference, yet
        // its release is checked afterwards.
        DCard card = presenter.getShopBackgroundHolder().card;
        // The Lynx view is read as the container's first child.
        LynxView lynxView = (LynxView) presenter.getLynxContainer().getChildAt(0);
        assertEquals("https://example.com/bg", lynxView.getTemplateUrl());
        assertTrue(lynxView.getGlobalProps().containsKey("common_biz_data"));
        assertEquals(View.VISIBLE, presenter.getThemeImage().getVisibility());

        NearbyFeedCardVM vm = ViewModelProviders.of(fragment, fragment.getFactory()).get(NearbyFeedCardVM.class);
        // The page state set on the VM reaches the card: select shows it, pause stops it.
        vm.lynxBackgroundState.setValue(PageLifecycleState.PAGE_SELECT);
        assertTrue(card.isShowing());
        vm.lynxBackgroundState.setValue(PageLifecycleState.PAGE_PAUSE);
        assertFalse(card.isShowing());

        // commitNow removes the fragment synchronously, ending its lifecycle, after which the card
        // is expected released, the Lynx view destroyed and the holder's card cleared.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertTrue(card.isReleased());
        assertTrue(lynxView.isDestroyed());
        assertNull(presenter.getShopBackgroundHolder().card);
    }

    private static Aweme aweme(FeedShopCardStruct card) {
        Aweme aweme = new Aweme();
        aweme.aid = "7003";
        aweme.feedShopCardStruct = card;
        return aweme;
    }

    private static FeedShopCardStruct card(String lynxUrl) {
        // The card shape both tests share; only lynxUrl varies.
        FeedShopCardStruct card = new FeedShopCardStruct();
        card.poiInfoStruct = new NearbyPoiInfoStruct();
        card.poiInfoStruct.poiName = "Mall";
        NearbyPoiInfoStruct shop = new NearbyPoiInfoStruct();
        shop.poiName = "Shop";
        card.nearbyPoiInfo = Collections.singletonList(shop);
        card.backgroundInfo = new FeedShopBackgroundStruct();
        // Both tests use background type 2; with it, whether a Lynx view appears rests on lynxUrl
        // being null or set.
        card.backgroundInfo.backgroundType = 2;
        card.backgroundInfo.lynxUrl = lynxUrl;
        return card;
    }

    private long count(String event) {
        // Counts log entries whose first element equals the event name.
        return AppLogNewUtils.events.stream().filter(e -> event.equals(e.first)).count();
    }

    /** The card's views under the ids that bindViews looks up. */
    private FrameLayout cardView() {
        // Views use the types the presenter's getters hand back, such as the POI container and the
        // nearby shop view; each is sized 10×10 in one LinearLayout.
        FrameLayout frame = new FrameLayout(activity);
        ConstraintLayout rootLayout = new ConstraintLayout(activity);
        rootLayout.setId(R.id.ffd);
        frame.addView(rootLayout, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout column = new LinearLayout(activity);
        frame.addView(column);
        add(column, new FrameLayout(activity), R.id.msj);
        add(column, new ImageView(activity), R.id.ede);
        add(column, new View(activity), R.id.i13);
        add(column, new AppCompatImageView(activity), R.id.ega);
        add(column, new AppCompatImageView(activity), R.id.emk);
        add(column, new AppCompatImageView(activity), R.id.em0);
        add(column, new LinearLayout(activity), R.id.ffe);
        add(column, new ShopCardMainPoiContainer(activity), R.id.mrn);
        add(column, new SmartImageView(activity), R.id.fpc);
        add(column, new SpuNativeNearbyShopView(activity), R.id.ffj);
        add(column, new View(activity), R.id.atc);
        add(column, new SmartImageView(activity), R.id.elh);
        // The content view attaches the tree to the window.
        activity.setContentView(frame);
        return frame;
    }

    private static void add(ViewGroup parent, View view, int id) {
        view.setId(id);
        parent.addView(view, new LinearLayout.LayoutParams(10, 10));
    }
}
