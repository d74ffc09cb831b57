/*
 * Robolectric tests for the nearby shop card presenter, bound with no feed type config. setUp
 * builds an activity, commits an OwnerFragment and attaches it to a QUIManager, then hand-builds a
 * view tree carrying the ids the presenter looks up, so bind finds its views without a layout
 * file. Tests bind a FeedItem2 whose Aweme carries a FeedShopCardStruct, then drive show events
 * through the NearbyFeedCardVM from the same fragment's factory, counting reports in the static
 * AppLogNewUtils.events list. The Lottie test writes channel files under the presenter's resource
 * root before bind and pumps the main looper until both animations have compositions.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.CardCacheKeys;
import X.FeedItem2;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.PoiMallCardStyleNewLottieBgModulePresenterTest.OwnerFragment;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard.MainPoiViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct;
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopRecommendStruct;
import com.ss.android.ugc.aweme.feed.model.poi.NearbyPoiInfoStruct;
import com.ss.android.ugc.aweme.feed.model.poi.SpuInfoStruct;
import com.ss.android.ugc.aweme.feed.vm.NearbyFeedCardVM;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.lifeservices.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The nearby shop card's presenter as its Kiwi module binds it (no built class makes it yet: its
 * feed type config and view holder are out of the build): bind, then the page's card VM.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedShopCardPresenterTest {
    private FragmentActivity activity;
    private OwnerFragment fragment;
    private QUIManager uiManager;
    private FeedShopCardPresenter presenter;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new OwnerFragment();
        // commitNow attaches the fragment at once, so the UI manager and the later
        // ViewModelProviders.of call see an added fragment rather than a pending transaction.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "card").commitNow();
        uiManager = new QUIManager();
        uiManager.attachFragment(fragment);
        root = cardView();
        presenter = new FeedShopCardPresenter();
        // Both binding tests use aid 7002; without clearing, a show marked in an earlier test
        // would suppress the once-per-aweme result and the count would read 0.
        CardCacheKeys.shownAwemeIds.clear();
        // The event list is static and outlives each test, so the counts start from zero here.
        AppLogNewUtils.events.clear();
    }

    /** Bind fills the POI, tags and SPU price row; a show reports its result once per aweme. */
    @Test
    public void bindThenShowReportsOncePerAweme() {
        // Three recommendations: the visible case, against two in fewRecommendationsHidePoiBlock.
        FeedShopCardStruct card = card(3);
        SpuInfoStruct spu = new SpuInfoStruct();
        spu.price = "19.9";
        spu.originPrice = "30";
        spu.discount = "6.6";
        card.spuInfoList = Collections.singletonList(spu);
        presenter.bind(new FeedItem2(aweme(card)), root, uiManager);
        MainPoiViewHolder holder = presenter.getPoiViewHolder();
        assertEquals(View.VISIBLE, holder.getItemView().getVisibility());
        assertEquals("Mall", holder.getViews().getPoiNameText().getText().toString());
        // Tags A and B are joined with a spaced middle dot.
        assertEquals("A \u00b7 B", holder.getViews().getTagText().getText().toString());
        // Only originPrice is checked: "30" comes back with the ¥ sign in front, so the presenter
        // adds the currency sign itself.
        assertEquals("\u00a530", holder.getViews().getOriginPriceText().getText().toString());

        NearbyFeedCardVM vm = ViewModelProviders.of(fragment, fragment.getFactory()).get(NearbyFeedCardVM.class);
        // true, false, true: two separate shows of one aweme, so the result event fires once and
        // the module-show event twice.
        vm.visibleLiveData.setValue(true);
        vm.visibleLiveData.setValue(false);
        vm.visibleLiveData.setValue(true);
        assertEquals(1, count("poi_shop_card_show_result"));
        assertEquals(2, count("life_offline_module_show"));
    }

    /** Fewer than three recommendations hide the POI block. */
    @Test
    public void fewRecommendationsHidePoiBlock() {
        presenter.bind(new FeedItem2(aweme(card(2))), root, uiManager);
        assertEquals(View.GONE, presenter.getPoiViewHolder().getItemView().getVisibility());
    }

    /**
     * With the channel's two Lottie files there, the background load (ShopCardLoadCallable) hands
     * them to the UI thread: ShopCardCompositionTask / ShopCardBgCompositionTask install them with
     * their picture delegates, which read the pictures from the channel's folders.
     */
    @Test
    public void channelFilesLoadBothAnimationsWithTheirPictures() throws Exception {
        // Files go under the presenter's own resource root before bind, since the background load
        // started by bind reads them.
        File dir = presenter.getResourceLoader().root();
        // Smallest Lottie document the test needs: 10×10, 30 frames, no layers and one image asset
        // image_0 that points at images/a.png; both files share it.
        String lottie = "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[],"
                + "\"assets\":[{\"id\":\"image_0\",\"w\":10,\"h\":10,\"u\":\"images/\",\"p\":\"a.png\",\"e\":0}]}";
        write(new File(dir, "loc_lottie.json"), lottie);
        write(new File(dir, "card_bg/data.json"), lottie);
        // A single picture, so each delegate's folder decides whether image_0 resolves.
        writePicture(new File(dir, "images/a.png"));
        presenter.bind(new FeedItem2(aweme(card(3))), root, uiManager);
        LottieAnimationView card = root.findViewById(R.id.fpb);
        LottieAnimationView background = root.findViewById(R.id.fpd);
        // Up to 250 passes of 20 ms (about 5 s); each idle runs the UI-thread tasks the background
        // load posted, and the loop leaves as soon as both compositions are set.
        for (int i = 0; i < 250 && (card.getComposition() == null || background.getComposition() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(card.getComposition());
        assertNotNull(background.getComposition());
        assertTrue(presenter.isAnimationLoaded() && presenter.isCompositionLoaded());
        // the background's pictures are under /images/, the card's under /card_bg/images/ (none here)
        assertNotNull(((LottieDrawable) background.getDrawable()).getBitmapForId("image_0"));
        assertNull(((LottieDrawable) card.getDrawable()).getBitmapForId("image_0"));
    }

    private static void write(File file, String text) throws Exception {
        // Creates card_bg/ and images/ as needed; Files.write then replaces any old content.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 10×10 PNG, matching the asset's size, so the picture delegate has something
            // to decode.
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Aweme aweme(FeedShopCardStruct card) {
        Aweme aweme = new Aweme();
        aweme.aid = "7002";
        aweme.feedShopCardStruct = card;
        return aweme;
    }

    private static FeedShopCardStruct card(int recommends) {
        // Recommendations are empty structs: only their count matters to these tests.
        FeedShopCardStruct card = new FeedShopCardStruct();
        card.poiInfoStruct = new NearbyPoiInfoStruct();
        card.poiInfoStruct.poiName = "Mall";
        card.poiInfoStruct.tags = Arrays.asList("A", "B");
        card.recommendInfo = new ArrayList<>();
        for (int i = 0; i < recommends; i++) {
            card.recommendInfo.add(new FeedShopRecommendStruct());
        }
        return card;
    }

    private long count(String event) {
        // Counts log entries whose first element equals the event name.
        return AppLogNewUtils.events.stream().filter(e -> event.equals(e.first)).count();
    }

    /** The card's views under the ids that initViews looks up. */
    private FrameLayout cardView() {
        // Each view gets a 10×10 size in one LinearLayout; only ids and types matter, since the
        // presenter finds views by id.
        FrameLayout frame = new FrameLayout(activity);
        ConstraintLayout rootLayout = new ConstraintLayout(activity);
        rootLayout.setId(R.id.ffd);
        frame.addView(rootLayout, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout column = new LinearLayout(activity);
        frame.addView(column);
        add(column, new SmartImageView(activity), R.id.chj);
        add(column, new LottieAnimationView(activity), R.id.fpb);
        add(column, new LottieAnimationView(activity), R.id.fpd);
        add(column, new View(activity), R.id.i13);
        add(column, new AppCompatImageView(activity), R.id.ega);
        add(column, new View(activity), R.id.emk);
        add(column, new View(activity), R.id.atc);
        add(column, new FrameLayout(activity), R.id.cmw);
        // Setting the frame as content attaches it to the activity's window.
        activity.setContentView(frame);
        return frame;
    }

    private static void add(ViewGroup parent, View view, int id) {
        view.setId(id);
        parent.addView(view, new LinearLayout.LayoutParams(10, 10));
    }
}
