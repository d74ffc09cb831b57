/*
 * Renders the collect page and several of its Dito views under Robolectric, saves screenshots of
 * them, then checks a few bound texts and view sizes. Each test first opens the real collection
 * page through page(), which also sets the activity field that later steps use. It then binds each
 * view to a model built from hand-made data wrapped by node(). The bound views go to
 * ScreenShots.place, the activity is saved under a fixed name, and only after that do the size
 * checks run. The fixed 360x640 dp xhdpi qualifier gives every shot the same screen size.
 */
package com.ss.android.ugc.aweme.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CollectCardData;
import X.CollectCardModel;
import X.DitoCollectItem;
import X.DitoCollectModel;
import X.DitoViewState;
import X.PoiCategoryCollectModel;
import X.PoiCollectModel;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.collect.component.DitoCollectDiggCardView;
import com.ss.android.ugc.aweme.collect.component.DitoCollectEmptyCollectionView;
import com.ss.android.ugc.aweme.collect.component.DitoCollectPersonalEnterView;
import com.ss.android.ugc.aweme.collect.component.DitoCollectTopBgView;
import com.ss.android.ugc.aweme.collect.component.DitoEmptyStatusView;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCategoryCollectCard;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCard;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectCardNew;
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectTabsView;
import com.ss.android.ugc.aweme.collect.halfscreen.PoiCollectViewCreator;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shared.EmptyStatusData;
import shared.EmptyStatusModel;
import shared.PersonalEnterData;
import shared.PersonalEnterModel;
import shared.PoiCollectTabsData;
import shared.PoiCollectTabsModel;

/** The collect page and its Dito views (part aweme-a-c), bound on the page and drawn to target/screens. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollectScreensTest {
    /**
     * Set by page() on each call and read by every view constructor and screenshot call, so page()
     * must run before anything that uses it.
     */
    private FragmentActivity activity;

    /** The collection page, as its route's creator makes it. */
    private DitoViewModel page() {
        // A fresh activity per call, brought up through setup() so it is resumed and able to host
        // the page fragment.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page comes from the route's own creator with the bare collect url, so it carries no
        // query arguments.
        DitoCollectFragment page = new PoiCollectViewCreator().createFragment("snssdk1128://poi/collect");
        // commitNow runs the transaction at once, so the page's view model exists when the next
        // line asks for it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // This one view model is shared by every model the test builds, so all views bind into the
        // same page.
        return page.getDitoViewModel();
    }

    /**
     * Wraps raw data in a DitoNode, then in a tree node carrying the given tag and null for the
     * other two arguments; views that need no data get a node whose raw data is null.
     */
    private static DitoTreeNode node(Object data, String tag) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        return new DitoTreeNode(node, tag, null, null);
    }

    /**
     * Casts the found view to TextView, so an id that is missing under root or names another view
     * type fails here rather than in the assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void collectPage() throws Exception {
        // Only the opened page is drawn here, so the returned view model is not kept.
        page();
        // Saves the whole activity, showing the page as it laid itself out after commitNow.
        ScreenShots.save("collect-DitoCollectFragment", activity);
    }

    @Test
    public void headerAndEmptyViews() throws Exception {
        DitoViewModel viewModel = page();
        DitoCollectTopBgView top = new DitoCollectTopBgView(activity);
        // The top background binds a plain DitoViewState over a node with no data; its position 0
        // matches its place first among the views placed below, and each later view takes the next
        // number.
        top.bindModel2(new DitoViewState(viewModel, node(null, "top_bg")), 0);
        PersonalEnterData enter = new PersonalEnterData();
        enter.setTitle("My collections");
        enter.setSubtitle("12 places");
        DitoCollectPersonalEnterView enterView = new DitoCollectPersonalEnterView(activity);
        enterView.bindModel2(new PersonalEnterModel(viewModel, node(enter, "enter")), 1);
        PoiCollectTabsData tabsData = new PoiCollectTabsData();
        tabsData.setTabStyle(1);
        List<PoiCollectTabsData.Tab> tabs = new ArrayList<>();
        for (String name : new String[] {"Places", "Videos"}) {
            PoiCollectTabsData.Tab tab = new PoiCollectTabsData.Tab();
            tab.setName(name);
            tabs.add(tab);
        }
        tabsData.setTabs(tabs);
        DitoPoiCollectTabsView tabsView = new DitoPoiCollectTabsView(activity);
        tabsView.bindModel2(new PoiCollectTabsModel(viewModel, node(tabsData, "tabs")), 2);
        EmptyStatusData empty = new EmptyStatusData();
        empty.title = "Nothing saved";
        empty.description = "Save places to see them here";
        DitoEmptyStatusView emptyView = new DitoEmptyStatusView(activity);
        // The empty-state data has no action label, so its action button stays hidden in the shot.
        emptyView.bindModel2(new EmptyStatusModel(viewModel, node(empty, "empty")), 3);
        DitoCollectEmptyCollectionView emptyCollection = new DitoCollectEmptyCollectionView(activity);
        // Like the top background, the empty-collection view binds with no data at all.
        emptyCollection.bindModel2(new DitoViewState(viewModel, node(null, "empty_collection")), 4);
        // The five views are placed in bind order, 0 to 4.
        ScreenShots.place(activity, top, enterView, tabsView, emptyView, emptyCollection);
        ScreenShots.save("collect-header-empty", activity);
        // j67 is the view the entry's title binds to, read back after the shot.
        assertEquals("My collections", text(enterView, R.id.j67));
        // A non-zero height shows the empty panel's title was measured and laid out, not left
        // collapsed.
        assertTrue(emptyView.findViewById(R.id.tv_title).getHeight() > 0);
        // The empty-collection view's description has height even though its node carried no data.
        assertTrue(emptyCollection.findViewById(R.id.tv_desc).getHeight() > 0);
    }

    @Test
    public void cards() throws Exception {
        DitoViewModel viewModel = page();
        CollectCardData category = new CollectCardData();
        CollectCardData.Info info = new CollectCardData.Info();
        info.setTitle("Cafes");
        // Four images, so the category card shows every one of them.
        info.setImages(new ArrayList<>(Arrays.asList("a", "b", "c", "d")));
        category.setInfo(info);
        category.setSubtitle("6 places");
        DitoPoiCategoryCollectCard categoryCard = new DitoPoiCategoryCollectCard(activity);
        categoryCard.bindModel2(new PoiCategoryCollectModel(viewModel, node(category, "category")), 0);

        CollectCardData poiCard = new CollectCardData();
        poiCard.setType(1);
        SimplePoiInfoStruct poi = new SimplePoiInfoStruct();
        poi.poiId = "p1";
        poi.poiName = "Tea House";
        poi.reviewCount = 12;
        poiCard.setPoiInfo(poi);
        CollectCardData.PoiSpu spu = new CollectCardData.PoiSpu();
        spu.setSpuName("Set for two");
        // A price of 1250 shows on the card as 12.5, being counted in hundredths.
        spu.setPrice(1250L);
        poiCard.setPoiSpu(spu);
        DitoPoiCollectCard card = new DitoPoiCollectCard(activity);
        card.bindModel2(new PoiCollectModel(viewModel, node(poiCard, "poi")), 1);

        CollectCardModel.CardData newData = new CollectCardModel.CardData();
        CollectCardModel.PoiInfo newPoi = new CollectCardModel.PoiInfo();
        newPoi.setPoiId("p9");
        newPoi.setName("Noodle Bar");
        // A recommend rate of 0.873 shows on the new card as 87%.
        newPoi.setRecommendRate(0.873f);
        newData.setPoiInfo(newPoi);
        DitoPoiCollectCardNew cardNew = new DitoPoiCollectCardNew(activity);
        cardNew.bindModel2(new CollectCardModel(viewModel, node(newData, "poi_new")), 2);

        DitoCollectItem item = new DitoCollectItem();
        SimplePoiInfoStruct liked = new SimplePoiInfoStruct();
        liked.poiId = "p3";
        liked.poiName = "Dumpling Place";
        // diggNum 7 becomes the card's likes line and the diggCount 12 below becomes its count.
        liked.diggNum = 7;
        item.setPoiInfo(liked);
        DitoCollectItem.DiggInfo likes = new DitoCollectItem.DiggInfo();
        likes.setDiggCount(12L);
        likes.setDiggText("liked");
        item.setDiggInfo(likes);
        item.setTitle("Lunch");
        DitoCollectDiggCardView digg = new DitoCollectDiggCardView(activity);
        digg.bindModel2(new DitoCollectModel(viewModel, node(item, "digg")), 3);
        // The four cards are placed in bind order, 0 to 3.
        ScreenShots.place(activity, categoryCard, card, cardNew, digg);
        ScreenShots.save("collect-cards", activity);
        // g3z holds the POI name on the old card.
        assertEquals("Tea House", text(card, R.id.g3z));
        // The width checks cover the POI name on both card kinds and the digg card's POI name,
        // showing each was laid out in the shot, not zero-sized.
        assertTrue(card.findViewById(R.id.g3z).getWidth() > 0);
        assertTrue(cardNew.findViewById(R.id.g3z).getWidth() > 0);
        assertTrue(digg.findViewById(R.id.gs9).getWidth() > 0);
    }
}
