/*
 * Robolectric tests that start DitoUgcRateListActivity from an intent with an "id" and an
 * "enter_from" and inspect the PoiUgcRateListFragment it adds under the tag "DITO_POI_UGC_LIST".
 * Some tests cover how the bundle, tabs and events come from the extras. Others point
 * RetrofitFactory's base URL at a MockWebServer whose dispatcher always answers with answer[0],
 * call refreshData, and poll the main looper until the data center reports a stable request stage.
 * Events are read back from AppLogNewUtils.events. The group-page tests make every card taller
 * than the screen and read the first visible position to check locating and scrolling.
 */
package com.ss.android.ugc.aweme.poi.ugc;

import X.PoiUgcCommentRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.DitoAction;
import X.DitoActionEvent;
import X.DefaultRequestConfig;
import X.DitoRequestParams;
import X.PoiAwemeListModel;
import X.PoiUgcCommentViewModel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoFpsPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickSpaceViewPlugin;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoTopShadowPlugin;
import com.bytedance.ies.ugc.aweme.dito.provider.DitoEmptySpaceView;
import com.bytedance.ies.ugc.aweme.dito.provider.handler.DitoLocateActionHandler;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage;
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.lifeservices.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function2;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.GraphicsMode;

/**
 * The POI rate list started as the comment header's router starts it (with a "poi_bundle") and as a
 * schema starts it: from loose extras, with and without tabs.
 */
@RunWith(AppTestRunner.class)
public class DitoUgcRateListActivityTest {

    /**
     * The smallest intent the activity accepts: a POI id and an entry source.
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), DitoUgcRateListActivity.class)
                .putExtra("id", "poi-1")
                .putExtra("enter_from", "poi_page");
    }

    /**
     * setup runs create, start and resume, so the list fragment is already added on return.
     */
    private static DitoUgcRateListActivity start(Intent intent) {
        return Robolectric.buildActivity(DitoUgcRateListActivity.class, intent).setup().get();
    }

    @Test
    public void theCommentRouterOpensTheListWhoseFirstRequestAsksForThePoisRatings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PoiBundle bundle = new PoiBundle();
        bundle.poiId = "poi-7";
        // The router only starts an intent from main; that intent is taken from the shadow and
        // used to start the rate list itself.
        PoiUgcCommentRouter.open(main, bundle, null, 0, 0, 0, 0L, "click");

        Fragment list = start(shadowOf(main).getNextStartedActivity())
                .getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST");
        Map<String, Object> params = ((PoiUgcRateListFragment) list).getDitoViewModel()
                .getDataCenter().getRequestParamsLiveData().getValue().params();
        assertEquals("poi-7", params.get("poi_id"));
        // search_options is sent as a JSON array of objects in string form.
        assertTrue(((String) params.get("search_options")).startsWith("[{"));
    }

    @Test
    public void looseExtrasBuildTheBundleOfOneRateList() {
        DitoUgcRateListActivity activity = start(intent()
                .putExtra("groupon_product_id", "spu-9")
                .putExtra("show_groupon_model_view", "1")
                .putExtra("spu_platform_source", 3));

        // The string "1" becomes a true showGrouponModelView, and the int spu_platform_source
        // lands in spuPlatformSources.
        PoiBundle bundle = activity.poiBundle;
        assertEquals("poi-1", bundle.poiId);
        assertEquals("spu-9", bundle.grouponProductId);
        assertTrue(bundle.showGrouponModelView);
        assertEquals(3, bundle.spuPlatformSources);
        Fragment list = activity.getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST");
        assertTrue(list instanceof PoiUgcRateListFragment);
        assertEquals("poi-1", list.getArguments().getString("poi_id"));
    }

    @Test
    public void listEventsCarryTheLocationFlagAndRoutesThePagesOwnQuery() throws Exception {
        // Fine location is granted and location is on, so the flag reads "true" here, unlike the
        // comment-tab fragment without permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        DitoUgcRateListActivity activity = start(intent());
        DitoViewModel list = ((PoiUgcRateListFragment) activity.getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST")).getDitoViewModel();
        // A DitoUserTrack action sends the event named in dito_params.track_event_name; the newest
        // logged event carries the flag.
        list.getActionManager().dispatchAction(new DitoActionEvent(new DitoAction("DitoUserTrack",
                Collections.singletonMap("dito_params", Collections.singletonMap("track_event_name", "rate_list_show")), null)));
        assertEquals("true", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second.getString("is_location_permission_open"));

        // The page meta holds the query "tab=photo&sort=1". requestPage is async, so the looper is
        // polled up to 200 × 10 ms until this exact info object is the list's page info.
        DitoPageInfo info = new DitoPageInfo(null, new DitoPageInfo.Meta("tab=photo&sort=1", null, null), null, null, null, null);
        list.requestPage(new DitoRequestParams(), null, new DitoPage(info, null, null), null);
        for (int i = 0; i < 200 && list.getPageInfo() != info; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        list.getActionManager().dispatchAction(new DitoActionEvent(new DitoAction("dito_route",
                Collections.singletonMap("base_url", "snssdk1128://land_tab?tabid=poi"), null)));
        // A dito_route action appends the page's own query to base_url with "&".
        assertEquals("snssdk1128://land_tab?tabid=poi&tab=photo&sort=1", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void tabsOpenOnTheSelectedOneAndATabPicksItsPage() {
        DitoUgcRateListActivity activity = start(intent()
                .putExtra("page_tabs", "[{\"title\":\"All\",\"module_type\":\"all\"},{\"title\":\"Photos\",\"module_type\":\"photo\"}]")
                .putExtra("selected_tab", "photo"));

        // Two tabs are parsed, and selected_tab "photo" matches the second tab's module_type, so
        // the pager opens at index 1.
        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("photo", activity.getCurrentTabId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGroupedBarShowsItsBackControlAndMarksTheTappedTab() {
        DitoUgcRateListActivity activity = start(intent()
                .putExtra("page_tabs", "[{\"title\":\"All\",\"module_type\":\"all\"},{\"title\":\"Dishes\",\"module_type\":\"dish\"}]"));
        shadowOf(Looper.getMainLooper()).idle();
        View back = activity.findViewById(R.id.jqy);
        // Native graphics and an idle looper let the bar lay out, so the back control can be
        // checked as shown and drawn.
        ScreenShots.assertShown("back", back);
        assertNotNull(back.getBackground());
        TextView all = activity.tabLayout.getTabAt(0).view;
        TextView dishes = activity.tabLayout.getTabAt(1).view;
        // The first tab starts in the marked color; tapping the second moves the mark, and the two
        // colors swap.
        int marked = all.getCurrentTextColor();
        assertNotEquals(marked, dishes.getCurrentTextColor());
        ScreenShots.tap(activity, dishes);
        assertEquals("dish", activity.getCurrentTabId());
        assertEquals(marked, dishes.getCurrentTextColor());
        assertNotEquals(marked, all.getCurrentTextColor());
        ScreenShots.save("rate-list-grouped-bar", activity);
    }

    @Test
    public void aSingleListSendsItsPoiEventWithNoTab() {
        DitoUgcRateListActivity activity = start(intent());
        // Events from setup are cleared, so the last event is the one sent here.
        AppLogNewUtils.events.clear();
        activity.sendPoiEvent("click_poi_score", "4.5");
        assertEquals("click_poi_score", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
    }

    @Test
    public void malformedTabsFallBackToTheSingleList() {
        // page_tabs that fail to parse leave no tabs, and the single list fragment is used.
        DitoUgcRateListActivity activity = start(intent().putExtra("page_tabs", "not json"));

        assertTrue(activity.pageTabs.isEmpty());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST"));
    }

    /** The list's fragment, whose requests [server] answers with [answer] (the list names no request path of its own). */
    private static PoiUgcRateListFragment served(MockWebServer server, MockResponse[] answer) {
        // The dispatcher reads answer[0] on every request, so a test can replace that element to
        // change later answers.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer[0];
            }
        });
        // The base URL is committed before the activity starts, so the list's requests go to the
        // server.
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitFactory.SETTINGS, 0).edit()
                .putString(RetrofitFactory.KEY_BASE_URL, server.url("/").toString()).commit();
        PoiUgcRateListFragment list = (PoiUgcRateListFragment) start(intent())
                .getSupportFragmentManager().findFragmentByTag("DITO_POI_UGC_LIST");
        // The list gets a request config named "rate_list"; events logged during setup are then
        // cleared.
        list.getDitoParams().setApi(new DefaultRequestConfig("rate_list"));
        AppLogNewUtils.events.clear();
        return list;
    }

    /** An answer with a page of the list: its info's events, and its body's cards (of the one kind the list makes; "stick" is stickable). */
    private static MockResponse page(String events, String... cards) {
        // Builds the fixed tree root → page → body, with each card as a dito_empty_space_view
        // component; the "stick" card also gets an enabled style.
        StringBuilder nodes = new StringBuilder("\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},"
                + "\"body\":{\"type\":\"container\",\"subType\":\"body\"}");
        for (String card : cards) {
            nodes.append(",\"").append(card).append("\":{\"type\":\"component\",\"subType\":\"dito_empty_space_view\"")
                    .append(card.equals("stick") ? ",\"style\":{\"enabled\":true}}" : "}");
        }
        // Quoted card ids for the body's child list; with no cards the list is empty.
        String body = cards.length == 0 ? "" : "\"" + String.join("\",\"", cards) + "\"";
        return new MockResponse().setBody("{\"status_code\":0,\"data\":{\"info\":{\"refreshType\":\"refresh\",\"events\":[" + events
                + "]},\"nodes\":{" + nodes + "},\"parentChildMap\":{\"root\":[\"page\"],\"page\":[\"body\"],\"body\":[" + body + "]}}}");
    }

    /** Runs the main thread until [stage] is the list's last request stage and stays so (a page asks once more after its first load). */
    private static void waitFor(PoiUgcRateListFragment list, String stage) throws InterruptedException {
        // Ends once the stage has matched on 10 polls in a row, or after 1000 polls of 20 ms
        // (about 20 s). A single match is not enough, because a page asks once more after its
        // first load.
        for (int i = 0, still = 0; i < 1000 && still < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            still = stage.equals(list.getDataCenter().getStateEventLiveData().getValue().getName()) ? still + 1 : 0;
        }
    }

    /** The events sent so far under [name], by their error type (or their name). */
    private static String sent(String name) {
        // Joins the matching events as a list string such as "[API_REQUEST_ERROR]", using each
        // event's error_type or, without one, its name.
        return AppLogNewUtils.events.stream().filter(e -> name.equals(e.first))
                .map(e -> e.second.optString("error_type", e.first)).collect(Collectors.toList()).toString();
    }

    @Test
    public void eachServedPageSendsItsLoadedEventAndAFailedRequestIsReportedOnce() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The page's info asks for a DitoUserTrack of "rate_list_loaded" when the request
            // ends.
            MockResponse[] answer = {page("{\"name\":\"dito_did_end_request\",\"actions\":[{\"type\":\"DitoUserTrack\","
                    + "\"params\":{\"dito_params\":{\"track_event_name\":\"rate_list_loaded\"}}}]}", "a")};
            PoiUgcRateListFragment list = served(server, answer);
            list.refreshData();
            waitFor(list, "REQUEST_COMPLETE");
            assertEquals("[rate_list_loaded]", sent("rate_list_loaded"));
            // a server error and a timeout: the list's error handler reports each once
            for (MockResponse failure : new MockResponse[] {new MockResponse().setResponseCode(503),
                    new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)}) {
                AppLogNewUtils.events.clear();
                answer[0] = failure;
                list.refreshData();
                waitFor(list, "REQUEST_ERROR");
                assertEquals("[API_REQUEST_ERROR]", sent("dito_exception"));
            }
        }
    }

    @Test
    public void aServedPageWithAnEmptyBodySendsEachOfItsErrorsOnce() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            PoiUgcRateListFragment list = served(server, new MockResponse[] {page("")});
            list.refreshData();
            waitFor(list, "REQUEST_COMPLETE");
            // Every request for a page with an empty body reports the same five empty-part errors.
            // With two requests, for example, the expected string holds that group twice; nCopies
            // joins with ", " just as the flat event list does.
            assertEquals(Collections.nCopies(server.getRequestCount(), "REFRESH_HEADER_EMPTY, REFRESH_FLOAT_EMPTY, "
                    + "REFRESH_FOOTER_EMPTY, REFRESH_BACKGROUND_EMPTY, REFRESH_BODY_EMPTY").toString(), sent("dito_exception"));
        }
    }

    @Test
    public void aShownPageHandlesTheHeadsShadowAndTheNavBarsAlpha() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            PoiUgcRateListFragment list = served(server, new MockResponse[] {page("", "a")});
            list.refreshData();
            waitFor(list, "REQUEST_COMPLETE");
            assertTrue(list.isVisible());
            DitoViewModel model = list.getDitoViewModel();
            Map<String, Object> alpha = new HashMap<>();
            alpha.put("alpha", 0.5);
            // Both actions are dispatched; the first handler registered for add_shadow_below_head
            // is the top-shadow plugin, which keeps the alpha too.
            model.getActionManager().dispatchAction(new DitoActionEvent(new DitoAction("add_shadow_below_head", null, null)));
            model.getActionManager().dispatchAction(new DitoActionEvent(new DitoAction("nav_bar_alpha_change", alpha, null)));
            DitoTopShadowPlugin shadow = (DitoTopShadowPlugin) model.getActionManager().getActionHandlerMap().get("add_shadow_below_head").get(0);
            assertTrue(shadow.getHasHeadShadow());
            assertEquals(0.5f, shadow.getNavBarAlpha(), 0f);
        }
    }

    @Test
    public void theListsComponentsCarryThePagesBtm() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            PoiUgcRateListFragment list = served(server, new MockResponse[] {page("", "a", "b")});
            list.refreshData();
            waitFor(list, "REQUEST_COMPLETE");
            for (String card : new String[] {"a", "b"}) {
                // Each component of the shown page is tagged under R.id.g7x with the page's btm
                // string.
                assertEquals("a2552.b2176", DitoViewModel.Companion.findViewInLayout(list.getDitoViewModel(), card)
                        .getTag(R.id.g7x));
            }
        }
    }

    @Test
    public void aFullFirstPageEndsTheListsLoadSoItsMobPluginReportsIt() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            PoiUgcRateListFragment list = served(server, new MockResponse[] {page("", "a")});
            // The plugin is fetched before refreshing, so the same instance is checked after the
            // load.
            UgcRateListMobPlugin mob = (UgcRateListMobPlugin) list.getDitoViewModel().getPluginManager()
                    .getPlugin(UgcRateListMobPlugin.class.getName());
            list.refreshData();
            waitFor(list, "REQUEST_COMPLETE");
            assertTrue(list.getDitoViewModel().getListStore().getLoadState().getValue().isSuccess());
            assertNotNull(mob.dataHelper.getParams());
        }
    }

    @Test
    public void theFpsPluginBuildsItsMonitorForAPageWithAScene() throws Exception {
        // the monitor's tracer asks for every next frame, so frames come only as the clock is moved here
        ShadowChoreographer.setPaused(true);
        try (MockWebServer server = new MockWebServer()) {
            // The same one-card page, with a "scene" added to its info; the FPS plugin builds its
            // monitor only for such a page.
            String body = page("", "a").getBody().readUtf8().replace("\"info\":{", "\"info\":{\"scene\":\"rate_list\",");
            PoiUgcRateListFragment list = served(server, new MockResponse[] {new MockResponse().setBody(body)});
            DitoFpsPlugin fps = (DitoFpsPlugin) list.getDitoViewModel().getPluginManager().getPlugin("dito_fps_plugin");
            list.refreshData();
            // idleFor moves the paused clock 20 ms at a time; the loop is capped at 300 tries.
            for (int i = 0; i < 300 && fps.getFpsMonitor() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertEquals("rate_list", fps.getSceneName());
            assertNotNull(fps.getFpsMonitor());
        }
    }

    @Test
    public void aPageWithAStickableNodeMakesTheStickSpacePluginActive() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The first page holds the stickable node, and the second does not, so the plugin
            // turns active and then inactive.
            MockResponse[] answer = {page("", "stick", "c1", "c2")};
            PoiUgcRateListFragment list = served(server, answer);
            DitoStickSpaceViewPlugin plugin = (DitoStickSpaceViewPlugin) list.getDitoViewModel().getPluginManager()
                    .getPlugin(DitoStickSpaceViewPlugin.class.getName());
            list.refreshData();
            waitFor(list, "REQUEST_COMPLETE");
            assertTrue(plugin.getStickSpaceActive());
            answer[0] = page("", "c1", "c2");
            list.refreshData();
            waitFor(list, "REQUEST_COMPLETE");
            assertFalse(plugin.getStickSpaceActive());
        }
    }

    /** A shown page whose body holds card a, the group g1 (of g1a, g1b, g1c) and card f, each card taller than the screen and named where it shows. */
    private static PoiUgcRateListFragment shownGroupPage(MockWebServer server) throws InterruptedException {
        // Body positions come out as a 0, g1a 1, g1b 2, g1c 3 and f 4, since the group's cards sit
        // inline.
        return shownGroupPage(server, "\"a\",\"g1\",\"f\"", "");
    }

    /** Such a page whose body lists [body]: those cards and those of [moreNodes], the latter made by [agents]. */
    private static PoiUgcRateListFragment shownGroupPage(MockWebServer server, String body, String moreNodes,
            IDitoViewAgentSpi... agents) throws InterruptedException {
        String card = "{\"type\":\"component\",\"subType\":\"dito_empty_space_view\"}";
        PoiUgcRateListFragment list = served(server, new MockResponse[] {new MockResponse().setBody("{\"status_code\":0,\"data\":{"
                + "\"info\":{\"refreshType\":\"refresh\"},\"nodes\":{\"root\":{\"type\":\"root\"},\"page\":{\"type\":\"page\"},"
                + "\"body\":{\"type\":\"container\",\"subType\":\"body\"},\"g1\":{\"type\":\"group\"},\"a\":" + card
                + ",\"g1a\":" + card + ",\"g1b\":" + card + ",\"g1c\":" + card + ",\"f\":" + card + moreNodes + "},\"parentChildMap\":{"
                + "\"root\":[\"page\"],\"page\":[\"body\"],\"body\":[" + body + "],\"g1\":[\"g1a\",\"g1b\",\"g1c\"]}}}")});
        // The extra agents go in front of the list's own view agents and are handed to the view
        // manager before the refresh, so the extra nodes get their views.
        list.getDitoParams().viewList().addAll(0, Arrays.asList(agents));
        list.getDitoViewModel().getViewManager().setViews(list.getDitoParams().viewList());
        list.refreshData();
        waitFor(list, "REQUEST_COMPLETE");
        // A 2000-px bottom offset makes every card taller than the screen; onDrawOver writes each
        // card's node id near its top for the screenshots.
        list.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 2000);
            }

            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                Paint paint = new Paint();
                paint.setTextSize(40);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    canvas.drawText("card " + list.getAdapter().items.get(parent.getChildAdapterPosition(child)).getNodeId(), 20, Math.max(child.getTop(), 0) + 60, paint);
                }
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The body position of the first card seen in the list once the main thread has run [ms]. */
    private static int topAfter(PoiUgcRateListFragment list, long ms) {
        // Advances the main looper's clock so a running scroll can move, then reads the first
        // visible position of the first span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return ((StaggeredGridLayoutManager) list.getRecyclerView().getLayoutManager()).findFirstVisibleItemPositions(null)[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void locatingAGroupScrollsToItsCardAtTheIndex() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            PoiUgcRateListFragment list = shownGroupPage(server);
            DitoViewModel model = list.getDitoViewModel();
            Map<String, Object> params = new HashMap<>();
            params.put("node_tag", "g1");
            // Index 1 in g1 is g1b, which sits at body position 2, the value expected on top.
            params.put("locate_index", 1);
            // the page's "locate" action runs this handler (DitoActionProvider)
            assertTrue(new DitoLocateActionHandler(model).handleAction(model, new DitoActionEvent(new DitoAction("locate", params, null))));
            assertEquals(2, topAfter(list, 400));
            ScreenShots.save("rate-list-located-group", list.requireActivity());
        }
    }

    @Test
    public void aCardsLocateActionBringsTheNodeItNamesToTheTop() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            PoiUgcRateListFragment list = shownGroupPage(server);
            DitoViewModel model = list.getDitoViewModel();
            List<Object> answers = new ArrayList<>();
            Map<String, Object> params = new HashMap<>();
            params.put("node_tag", "f");
            params.put("animated", false);
            // The action comes from card a's model with a callback; it answers with node f's body
            // position, 4, and scrolls f to the top.
            model.getActionManager().dispatchAction(new DitoActionEvent(new DitoAction("dito_ak_locate", params, null),
                    null, model.findBodyModel("a").getValue(), new HashMap<>(), null, answer -> {
                        answers.add(answer);
                        return kotlin.Unit.INSTANCE;
                    }));
            assertEquals("[DitoQueryParams(name=null, params={node_tag=f, position=4})]", answers.toString());
            assertEquals(4, topAfter(list, 100));
        }
    }

    /** The page's agent of the comment header's nodes (sub type "comment_header") or, for another sub type, of video cards. */
    private static IDitoViewAgentSpi agent(String subType) {
        boolean header = subType.equals("comment_header");
        return new IDitoViewAgentSpi() {
            @Override
            public String getSubType() {
                return subType;
            }

            @Override
            public Function2<Context, DitoTreeNode, BaseDitoView<?>> getViewFactory() {
                return (context, node) -> header ? new PoiUgcCommentHeaderView(context) : new DitoEmptySpaceView(context);
            }

            @Override
            public Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>> getModelFactory() {
                return (model, node) -> header ? new PoiUgcCommentViewModel(model, node) : new PoiAwemeListModel(model, node);
            }
        };
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCommentHeadersRequestBringsItsCardUpAtOnceAndAnOpenedVideoScrollsSmoothly() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // the comment header h after a, the card v of video v1 last
            String node = "{\"type\":\"component\",\"subType\":\"%s\",\"data\":{\"data\":%s}}";
            PoiUgcRateListFragment list = shownGroupPage(server, "\"a\",\"h\",\"g1\",\"f\",\"v\"",
                    ",\"h\":" + String.format(node, "comment_header", "{\"commentCount\":12,\"scoreText\":\"4.5\",\"sortFilterOptions\":"
                    + "[{\"optionType\":1,\"sortBy\":1,\"text\":\"Default\"},{\"optionType\":1,\"sortBy\":2,\"text\":\"Latest\"}]}")
                    + ",\"v\":" + String.format(node, "video", "{\"aweme_id\":\"v1\"}"), agent("comment_header"), agent("video"));
            RecyclerView recycler = list.getRecyclerView();
            // scrolled down till the header shows under a's end
            recycler.scrollBy(0, 1800);
            assertEquals(0, topAfter(list, 20));
            PoiUgcCommentHeaderView header = (PoiUgcCommentHeaderView) DitoViewModel.Companion.findViewInLayout(list.getDitoViewModel(), "h");
            // the header's float tag row asks for it to be brought up, its tag row at the top
            list.getDataCenter().getLiveData(1, "top_ugc_recommend_view")
                    .setValue(new JSONObject().put("float_tag_view_height", header.tagsView.getHeight()));
            assertFalse(recycler.getLayoutManager().isSmoothScrolling());
            assertEquals(1, topAfter(list, 20));
            ScreenShots.save("rate-list-header-on-top", list.requireActivity());

            // an opened video's card goes to the page's bottom edge, so f (above it) fills the list
            Aweme video = new Aweme();
            video.setAid("v1");
            // A VideoEvent of type 21 for aweme v1 starts a smooth scroll; with v at the bottom
            // edge, f (position 5) ends up first once 3 s have run.
            EventBusWrapper.post(new VideoEvent(21, video));
            assertTrue(recycler.getLayoutManager().isSmoothScrolling());
            assertEquals(5, topAfter(list, 3000));
        }
    }
}
