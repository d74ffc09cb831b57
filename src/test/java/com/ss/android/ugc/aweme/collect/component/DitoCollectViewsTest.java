/*
 * Binds each collect-page Dito view to its model and hand-made data, then checks what it shows and
 * what it does on attach or click. Most tests bind into the real collection page's view model from
 * page(). Two build a plain DitoFragment whose page context registers a single agent, to check
 * that the view manager makes the right model and view for a subType. Clicks are checked through
 * poiRoutes(), which records routes to the poi host, and lastEvent(), which reads the newest
 * AppLog event. The position given to bindModel2 comes back as the rank or position values the
 * tests assert.
 */
package com.ss.android.ugc.aweme.collect.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.CollectCardData;
import X.CollectCardModel;
import X.DitoCollectItem;
import X.DitoCollectModel;
import X.DitoPageContext;
import X.PoiCategoryCollectModel;
import X.PoiCollectModel;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.router.RouteIntent;
import com.bytedance.router.SmartRouter;
import com.bytedance.router.interceptor.IInterceptor;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.ss.android.ugc.aweme.collect.DitoCollectFragment;
import com.ss.android.ugc.aweme.collect.halfscreen.PoiCollectViewCreator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import shared.EmptyStatusData;
import shared.PoiCollectTabsData;
import shared.PoiCollectTabsModel;
import shared.EmptyStatusModel;
import shared.PersonalEnterData;
import shared.PersonalEnterModel;

/** The collect page's Dito views, bound to their models as a Dito page binds them. */
@RunWith(AppTestRunner.class)
public class DitoCollectViewsTest {
    /**
     * Set by either page method and used to build every view, so a page must be opened first.
     */
    private FragmentActivity activity;

    /** The collection page itself, as its route opens it (PoiCollectViewCreator makes it from the url). */
    private DitoViewModel page() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The bare url gives the page no query arguments.
        DitoCollectFragment page = new PoiCollectViewCreator().createFragment("snssdk1128://poi/collect");
        // commitNow creates the page at once, so its view model is ready for the return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getDitoViewModel();
    }

    /**
     * A plain DitoFragment with the given context, so its view manager knows only the agents added
     * to that context's view list.
     */
    private DitoViewModel page(DitoPageContext context) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoFragment page = new DitoFragment();
        // The context is set before the fragment is added and started.
        page.setDitoParams(context);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getDitoViewModel();
    }

    /** The POI routes opened from now on (recorded, then routed as usual). */
    public static List<RouteIntent> poiRoutes() {
        // Each call adds one more interceptor to SmartRouter, and it stays for later routes, so
        // callers make this call before the click whose route they want to read.
        List<RouteIntent> routes = new ArrayList<>();
        SmartRouter.addInterceptor(new IInterceptor() {
            @Override
            public boolean matchInterceptRules(RouteIntent intent) {
                // Matches only uris whose host is poi; equals on the constant also copes with a
                // uri that has no host.
                return "poi".equals(intent.getUri().getHost());
            }

            @Override
            public boolean onInterceptRoute(android.content.Context c, RouteIntent intent) {
                routes.add(intent);
                // Returning false lets the route carry on as usual after it is recorded.
                return false;
            }
        });
        return routes;
    }

    /** The last event sent to AppLog, and its params. */
    private static android.util.Pair<String, JSONObject> lastEvent() {
        // Throws if nothing has been logged yet, so it is only read after a click.
        return AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1);
    }

    private static DitoTreeNode node(Object data) {
        DitoNode node = new DitoNode();
        node.setRawData(data);
        // Every node here uses tag body and null for the other two arguments.
        return new DitoTreeNode(node, "body", null, null);
    }

    @Test
    public void emptyPanelShowsItsTextsAndHidesTheListFooterWhileAttached() {
        DitoViewModel viewModel = page();
        EmptyStatusData data = new EmptyStatusData();
        data.title = "Nothing saved";
        data.description = "Save places to see them here";
        DitoEmptyStatusView view = new DitoEmptyStatusView(activity);
        // The empty panel binds at position 0 in the real page's view model.
        view.bindModel2(new EmptyStatusModel(viewModel, node(data)), 0);
        assertEquals("Nothing saved", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Save places to see them here", ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());
        // no action label: no action button
        assertEquals(View.GONE, view.findViewById(R.id.gsz).getVisibility());

        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // Attaching the panel raises the hide flag in the page's load-more footer live data at
        // index 0.
        JSONObject footer = (JSONObject) viewModel.getDataCenter().getLiveData(0, "force_hide_load_more_live_data").getValue();
        assertTrue(footer.optBoolean("force_hide "));
        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).removeView(view);
        // After the panel is removed, the same live data reads false again, so the footer comes
        // back.
        footer = (JSONObject) viewModel.getDataCenter().getLiveData(0, "force_hide_load_more_live_data").getValue();
        assertFalse(footer.optBoolean("force_hide "));
    }

    @Test
    public void personalEntryShowsItsTitleAndSubtitle() {
        DitoViewModel viewModel = page();
        PersonalEnterData data = new PersonalEnterData();
        data.setTitle("My collections");
        data.setSubtitle("12 places");
        DitoCollectPersonalEnterView view = new DitoCollectPersonalEnterView(activity);
        view.bindModel2(new PersonalEnterModel(viewModel, node(data)), 0);
        // j67 holds the title and lpa the subtitle.
        assertEquals("My collections", ((TextView) view.findViewById(R.id.j67)).getText().toString());
        assertEquals("12 places", ((TextView) view.findViewById(R.id.lpa)).getText().toString());
    }

    @Test
    public void categoryCardShowsAtMostFourImagesAndPutsItsMobMapOnResume() {
        DitoViewModel viewModel = page();
        CollectCardData data = new CollectCardData();
        CollectCardData.Info info = new CollectCardData.Info();
        info.setTitle("Cafes");
        // Six images go in, but the image row ends up with 4 children.
        info.setImages(new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f")));
        data.setInfo(info);
        data.setSubtitle("6 places");
        DitoPoiCategoryCollectCard card = new DitoPoiCategoryCollectCard(activity);
        // Position 2 is the value the mob map reports as position once the card is attached.
        card.bindModel2(new PoiCategoryCollectModel(viewModel, node(data)), 2);
        assertEquals("Cafes", card.getTitle().getText().toString());
        assertEquals(4, card.getImageLayout().getChildCount());
        // No tag was set, so the tag text is hidden.
        assertEquals(View.GONE, card.getTagText().getVisibility());
        assertEquals("6 places", ((TextView) card.findViewById(R.id.gs_)).getText().toString());

        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        // The mob map only shows up in the card's params after the card is attached.
        assertEquals(2, ((Map<?, ?>) card.getParams().get("component_mob_map")).get("position"));
    }

    @Test
    public void pageWithTheCategoryAgentMakesCategoryCardsForItsSubType() {
        DitoPageContext context = new DitoPageContext("collect");
        // The category agent is the only view type this page context knows.
        context.viewList().add(DitoPoiCategoryCollectCardAgent.create());
        DitoViewModel viewModel = page(context);
        DitoNode node = new DitoNode();
        // The subType collect_card_poi_list is what picks the category agent.
        node.setSubType("collect_card_poi_list");
        DitoTreeNode treeNode = new DitoTreeNode(node, "body", null, null);
        // createModel and createView both go by the same tree node.
        BaseDitoModel<?> model = viewModel.getViewManager().createModel(treeNode);
        BaseDitoView<?> view = viewModel.getViewManager().createView(activity, treeNode, model);
        assertTrue(model instanceof PoiCategoryCollectModel);
        assertTrue(view instanceof DitoPoiCategoryCollectCard);
    }

    @Test
    public void poiCardShowsItsPoiAndPackageAndAClickOpensThePoiDetail() {
        DitoViewModel viewModel = page();
        // The tab_name in the page's mob params ends up as the bundle's tabName after the click.
        viewModel.getMobParamsMap().put("tab_name", "poi_tab");
        CollectCardData data = new CollectCardData();
        data.setType(1);
        SimplePoiInfoStruct poi = new SimplePoiInfoStruct();
        poi.poiId = "p1";
        poi.poiName = "Tea House";
        poi.reviewCount = 12;
        data.setPoiInfo(poi);
        CollectCardData.PoiSpu spu = new CollectCardData.PoiSpu();
        spu.setSpuName("Set for two");
        spu.setPrice(1250L);
        data.setPoiSpu(spu);
        DitoPoiCollectCard card = new DitoPoiCollectCard(activity);
        card.bindModel2(new PoiCollectModel(viewModel, node(data)), 3);
        assertEquals("Tea House", ((TextView) card.findViewById(R.id.g3z)).getText().toString());
        // reviewCount 12 shows as 12 reviews.
        assertEquals("12 reviews", ((TextView) card.findViewById(R.id.anb)).getText().toString());
        // no address, rating or tag: hidden; 1250 hundredths show as 12.5
        assertEquals(View.GONE, card.findViewById(R.id.bhi).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.jn_).getVisibility());
        assertEquals("12.5", ((TextView) card.findViewById(R.id.i4n)).getText().toString());

        // Routes are recorded from here on, so only the click below is captured.
        List<RouteIntent> routes = poiRoutes();
        card.performClick();
        // The first route recorded is the POI detail.
        assertEquals("/detail", routes.get(0).getUri().getPath());
        PoiBundle bundle = (PoiBundle) routes.get(0).getExtra().getSerializableExtra("poi_bundle");
        assertEquals("p1", bundle.poiId);
        // collectRank is bind position 3 as a string.
        assertEquals("3", bundle.collectRank);
        assertEquals("poi_tab", bundle.tabName);
        // The click also logs click_personal_collection with the POI id.
        assertEquals("click_personal_collection", lastEvent().first);
        assertEquals("p1", lastEvent().second.optString("poi_id"));
    }

    @Test
    public void poiCardWithoutAPriceHidesItsPackage() {
        DitoViewModel viewModel = page();
        CollectCardData data = new CollectCardData();
        // A PoiSpu with no price set is enough to hide the package row i4g.
        data.setPoiSpu(new CollectCardData.PoiSpu());
        DitoPoiCollectCard card = new DitoPoiCollectCard(activity);
        card.bindModel2(new PoiCollectModel(viewModel, node(data)), 0);
        assertEquals(View.GONE, card.findViewById(R.id.i4g).getVisibility());
    }

    @Test
    public void pageWithTheNewCardAgentMakesPoiCardsThatOpenThePoiDetailFromTheCard() {
        DitoPageContext context = new DitoPageContext("collect");
        context.viewList().add(DitoPoiCollectCardNewAgent.create());
        DitoViewModel viewModel = page(context);
        CollectCardModel.CardData data = new CollectCardModel.CardData();
        CollectCardModel.PoiInfo poi = new CollectCardModel.PoiInfo();
        poi.setPoiId("p9");
        poi.setName("Noodle Bar");
        poi.setRecommendRate(0.873f);
        data.setPoiInfo(poi);
        // card_source in the mob map is copied into the bundle's extra session params on click.
        java.util.Map<String, String> mobMap = new java.util.HashMap<>();
        mobMap.put("card_source", "fav");
        data.setMobMap(mobMap);
        DitoNode node = new DitoNode();
        // The subType collect_card_new picks the new card agent.
        node.setSubType("collect_card_new");
        node.setRawData(data);
        DitoTreeNode treeNode = new DitoTreeNode(node, "body", null, null);
        BaseDitoModel<?> model = viewModel.getViewManager().createModel(treeNode);
        DitoPoiCollectCardNew card = (DitoPoiCollectCardNew) viewModel.getViewManager().createView(activity, treeNode, model);
        // Bound again at position 5, which becomes the bundle's rankIndex.
        card.bindModel2((CollectCardModel) model, 5);
        assertEquals("Noodle Bar", ((TextView) card.findViewById(R.id.g3z)).getText().toString());
        // The rate 0.873 shows as 87%, followed by a fixed text.
        assertEquals("87%\u7528\u6237\u63a8\u8350", ((TextView) card.findViewById(R.id.kxn)).getText().toString());
        // no type 1 tag with two texts: no discount row
        assertEquals(View.GONE, card.findViewById(R.id.grp).getVisibility());

        List<RouteIntent> routes = poiRoutes();
        card.performClick();
        // The last recorded route is the one from this click.
        PoiBundle bundle = (PoiBundle) routes.get(routes.size() - 1).getExtra().getSerializableExtra("poi_bundle");
        assertEquals("p9", bundle.poiId);
        assertEquals("5", bundle.rankIndex);
        // click_area card appears both in the bundle's session params and in the logged event.
        assertEquals("card", bundle.extraSessionParams.get("click_area"));
        assertEquals("fav", bundle.extraSessionParams.get("card_source"));
        JSONObject sent = lastEvent().second;
        assertEquals("click_personal_collection", lastEvent().first);
        assertEquals("card", sent.optString("click_area"));
        assertEquals("p9", sent.optString("poi_id"));
    }

    @Test
    public void tabStripNamesThePagersTabsOnceThePagerIsReady() throws Exception {
        DitoViewModel viewModel = page();
        PoiCollectTabsData data = new PoiCollectTabsData();
        data.setTabStyle(1);
        List<PoiCollectTabsData.Tab> tabs = new ArrayList<>();
        for (String name : new String[] {"Places", "Videos"}) {
            PoiCollectTabsData.Tab tab = new PoiCollectTabsData.Tab();
            tab.setName(name);
            tabs.add(tab);
        }
        data.setTabs(tabs);
        DitoPoiCollectTabsView view = new DitoPoiCollectTabsView(activity);
        // The strip is bound before any pager exists, so it has no tabs yet.
        view.bindModel2(new PoiCollectTabsModel(viewModel, node(data)), 0);
        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(view);

        // A pager whose two pages are blank full-size views is enough for the strip to take its
        // tab count.
        androidx.viewpager2.widget.ViewPager2 pager = new androidx.viewpager2.widget.ViewPager2(activity);
        pager.setAdapter(new androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));
                return new androidx.recyclerview.widget.RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Two items, matching the two tab names, so each tab gets a name.
                return 2;
            }
        });
        // The strip waits on its pager-ready live data, whose value is JSON holding the pager
        // under view.
        JSONObject ready = new JSONObject();
        ready.put("view", pager);
        // Setting that value is what ties the strip to the pager and names its tabs.
        view.getViewPagerReady().setValue(ready);
        com.google.android.material.tabs.TabLayout strip = view.findViewById(R.id.gs5);
        // Two tabs named in data order, so index 1 is Videos.
        assertEquals(2, strip.getTabCount());
        assertEquals("Videos", strip.getTabAt(1).getText().toString());
        // style 1: full-width indicator
        assertTrue(strip.isTabIndicatorFullWidth());
    }

    @Test
    public void likedVideoCardWithoutAnItemStaysHidden() {
        DitoViewModel viewModel = page();
        DitoCollectDiggCardView card = new DitoCollectDiggCardView(activity);
        // With null data the whole card is hidden.
        card.bindModel2(new DitoCollectModel(viewModel, node(null)), 0);
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void likedVideoCardShowsItsPoiAndLikesAndACoverClickOpensThePoi() {
        DitoViewModel viewModel = page();
        DitoCollectItem item = new DitoCollectItem();
        SimplePoiInfoStruct poi = new SimplePoiInfoStruct();
        poi.poiId = "p3";
        poi.poiName = "Dumpling Place";
        // diggNum 7 shows as 7 likes, and the diggCount 12 below shows as 12.
        poi.diggNum = 7;
        item.setPoiInfo(poi);
        DitoCollectItem.DiggInfo likes = new DitoCollectItem.DiggInfo();
        likes.setDiggCount(12L);
        likes.setDiggText("liked");
        item.setDiggInfo(likes);
        item.setTitle("Lunch");
        DitoCollectDiggCardView card = new DitoCollectDiggCardView(activity);
        card.bindModel2(new DitoCollectModel(viewModel, node(item)), 1);
        assertEquals("Dumpling Place", ((TextView) card.findViewById(R.id.gs9)).getText().toString());
        assertEquals("7 likes", ((TextView) card.findViewById(R.id.gsn)).getText().toString());
        assertEquals("12", ((TextView) card.findViewById(R.id.gso)).getText().toString());
        // no text info: no extra views
        assertEquals(View.GONE, card.findViewById(R.id.gsu).getVisibility());

        // Recording starts just before the cover click.
        List<RouteIntent> routes = poiRoutes();
        // grf is the cover, as the event's click_area confirms.
        card.findViewById(R.id.grf).performClick();
        PoiBundle bundle = (PoiBundle) routes.get(routes.size() - 1).getExtra().getSerializableExtra("poi_bundle");
        assertEquals("p3", bundle.poiId);
        // like_video is the card's own tab name, since no tab_name was put in the mob params here.
        assertEquals("like_video", bundle.tabName);
        // collectRank is bind position 1 as a string.
        assertEquals("1", bundle.collectRank);
        JSONObject sent = lastEvent().second;
        assertEquals("click_personal_collection", lastEvent().first);
        assertEquals("cover", sent.optString("click_area"));
    }
}
