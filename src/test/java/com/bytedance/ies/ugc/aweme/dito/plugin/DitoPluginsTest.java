/*
 * Runs each Dito plug-in inside a real page. open puts the plug-in on a PluginPage, whose
 * setupPlugins appends it after the default plug-ins, commits the page into a fresh Robolectric
 * activity, and returns the page's data center. Tests then push values into that data center's
 * live data, dispatch actions through the view model's action manager, or drive the activity
 * controller, and read the plug-in's state or what it posted back. The controller is static and
 * replaced by every open, so it refers to the activity of the most recently opened page.
 * StageRecorder serves tests that need a lifecycle plug-in with no behaviour of its own.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import X.DitoPageContext;
import X.DitoPageUtils;
import X.DitoStateEvent;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler;
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo;
import com.bytedance.ies.ugc.aweme.dito.log.error.DATA_PARSE_ERROR;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Dito plug-ins as a page loads them: its setupPlugins adds them to the page's context. */
@RunWith(AppTestRunner.class)
public class DitoPluginsTest {

    /** A page that sets up the given plug-in, as DefaultDitoFragment sets up its own. */
    public static class PluginPage extends DitoFragment {
        /**
         * Set by open before the page is committed, so it is in place when setupPlugins runs.
         */
        AbsDitoPlugin plugin;

        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            super.setupPlugins(pageContext);
            // Appended after the plug-ins added by super, so it comes last in the context's
            // plug-in list.
            pageContext.getPlugins().add(plugin);
        }
    }

    /**
     * Used by open and by the tests to reach, pause or stop the activity of the page opened most
     * recently.
     */
    private static ActivityController<FragmentActivity> controller;

    /**
     * Returns the page's data center; a test reaches the page itself through the plug-in's
     * getFragment.
     */
    public static DitoDataCenter open(AbsDitoPlugin plugin) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PluginPage page = new PluginPage();
        page.plugin = plugin;
        page.setDitoParams(new DitoPageContext("test_page"));
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        return page.getDataCenter();
    }

    @Test
    public void fpsPluginTracesTheSceneAndTakesPropertiesWithKeyAndValue() throws Exception {
        DitoFpsPlugin plugin = new DitoFpsPlugin();
        DitoDataCenter dataCenter = open(plugin);
        // the scene comes with the page's info, after the page's view was attached: the monitor is built then
        dataCenter.getPageInfoLive().setValue(
                new DitoPageInfo(null, null, null, "poi_detail", "poi_scene", null));
        assertNotNull(plugin.getFpsMonitor());
        // Each value is a JSON object with key and value fields. The pair whose value is empty is
        // not kept, so only tab=food ends up in the extra properties.
        dataCenter.getEventData(1, "dito_fps_update_property")
                .setValue(new JSONObject().put("key", "tab").put("value", "food"));
        dataCenter.getEventData(1, "dito_fps_update_property")
                .setValue(new JSONObject().put("key", "empty").put("value", ""));
        assertEquals("{tab=food}",
                plugin.getFpsMonitor().getAttachStateListener().getExtraProperties().toString());
    }

    @Test
    public void exceptionPluginLetsOneRequestErrorThroughPerRequest() {
        DitoExceptionPlugin plugin = new DitoExceptionPlugin();
        DitoDataCenter dataCenter = open(plugin);
        // A request start sets requestStarted; the parse error reported next reaches the error
        // event and clears the flag.
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("API_REQUEST_START"));
        assertTrue(plugin.requestStarted);
        DitoPageUtils.reportError(plugin.requireViewModel(), DATA_PARSE_ERROR.INSTANCE, "bad json");
        assertEquals("bad json", dataCenter.getErrorEvent().getValue().getMessage());
        assertFalse(plugin.requestStarted);
    }

    @Test
    public void appObservePluginPostsTheAppGoingToTheBackground() {
        // The app monitor follows the application before the page opens, so the pause and stop
        // below can be seen as the app going to the background.
        AppMonitor.INSTANCE.follow((Application) RuntimeEnvironment.getApplication());
        DitoDataCenter dataCenter = open(new DitoAppObservePlugin());
        // Pausing and stopping the only activity is what puts the app in the background here.
        controller.pause().stop();
        assertEquals(Boolean.TRUE, dataCenter.getAppBackgroundLiveData().getValue());
    }

    @Test
    public void containerSizeChangeIsSentToThePageAsAnAction() {
        DitoContainerSizeChangePlugin plugin = new DitoContainerSizeChangePlugin();
        open(plugin);
        DitoViewModel viewModel = plugin.requireViewModel();
        List<Object> sent = new ArrayList<>();
        // A probe handler for the size-change action records the container_type extra of each
        // action it receives and returns true.
        viewModel.getActionManager().registerHandler("dito_ak_container_size_did_change", new IDitoActionHandler() {
            @Override
            public String getName() {
                return "size_probe";
            }

            @Override
            public boolean handleAction(DitoViewModel model, X.DitoActionEvent event) {
                sent.add(event.extras.get("container_type"));
                return true;
            }
        });
        android.view.View header = plugin.getFragment().getDitoHeaderContainer();
        // a move without a size change sends nothing
        plugin.onLayoutChange(header, 20, 0, 120, 50, 0, 0, 100, 50);
        plugin.onLayoutChange(header, 0, 0, 100, 80, 0, 0, 100, 50);
        assertEquals("[header]", sent.toString());
    }

    @Test
    public void mobPluginReportsTheVisiblePageOnceItHasItsInfo() {
        DitoMobPlugin plugin = new DitoMobPlugin();
        DitoDataCenter dataCenter = open(plugin);
        // A completed request that arrives before any page info does not report.
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        assertFalse(plugin.reported);
        dataCenter.getPageInfoLive().setValue(new DitoPageInfo());
        // With page info set, DATA_UPDATE still does not report; only the REQUEST_COMPLETE that
        // follows does.
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("DATA_UPDATE"));
        assertFalse(plugin.reported);
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        assertTrue(plugin.reported);
    }

    /** Writes down the stages the page tells its lifecycle plug-ins. */
    public static class StageRecorder extends AbsDitoLifeCyclePlugin {
        /**
         * Filled in the order the page calls the four overrides, each adding its context's state
         * string.
         */
        final List<String> stages = new ArrayList<>();

        @Override
        public void onStateAttached(X.DitoLifeCycleContext context) {
            stages.add(context.getState());
        }

        @Override
        public void onStateHidden(X.DitoLifeCycleContext context) {
            stages.add(context.getState());
        }

        @Override
        public void onStateDetached(X.DitoLifeCycleContext context) {
            stages.add(context.getState());
        }

        @Override
        public void onPluginDestroy(X.DitoLifeCycleContext context) {
            stages.add(context.getState());
        }
    }

    @Test
    public void pageTellsLifecyclePluginsItsStages() {
        StageRecorder recorder = new StageRecorder();
        open(recorder);
        DitoFragment page = recorder.getFragment();
        // a request that completed has the page shown, its loading layer hidden
        page.getDataCenter().getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        // Removal adds detached and plugin_destroy, in that order, after the attached and hidden
        // stages already recorded.
        controller.get().getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals("[attached, hidden, detached, plugin_destroy]", recorder.stages.toString());
    }

    @Test
    public void boundComponentIsToldToThePlugins() {
        StageRecorder recorder = new StageRecorder();
        open(recorder);
        DitoViewModel viewModel = recorder.requireViewModel();
        com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<Object> model =
                new com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<Object>(viewModel,
                        new com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode(null, "n1", null, null)) { };
        com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<?>> view =
                new com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<>(controller.get());
        // Binding alone, with the view not attached to any window, is enough to post the view and
        // its model to the view model's component event.
        view.bindModel2(model, 0);
        assertEquals(view, viewModel.getComponentEvent().getValue().getView());
        assertEquals(model, viewModel.getComponentEvent().getValue().getModel());
    }

    @Test
    public void presetSizePluginKeepsTheFreshSizesUnderThePageKeyOnRefresh() throws Exception {
        DitoPresetSizePlugin plugin = new DitoPresetSizePlugin();
        DitoDataCenter dataCenter = open(plugin);
        dataCenter.getPageInfoLive().setValue(new DitoPageInfo(null, null, null, "size_page", null, null));
        long now = System.currentTimeMillis();
        // Stamped with the current time, so this entry falls within the keep period.
        plugin.sizeCache.put("fresh", new X.PresetSizeInfo(100, 40, now));
        // older than the seven days a size is kept
        plugin.sizeCache.put("stale", new X.PresetSizeInfo(100, 40, now - 8L * 24 * 3600 * 1000));
        // The refresh stage prunes the cache and saves it under the page id taken from the page
        // info, size_page.
        dataCenter.getStateRefreshLiveData().setValue(new X.DitoLifeCycleContext("refresh"));
        // The save lands after the setValue call returns, so the loop polls up to 100 times with
        // 20 ms sleeps, about two seconds, until the key appears.
        for (int i = 0; i < 100 && DitoPresetSizePlugin.cacheRepo.getString("size_page") == null; i++) {
            Thread.sleep(20);
        }
        // The stored JSON keeps only the fresh entry with its width, height and timestamp, and the
        // in-memory cache shrinks to that one entry.
        assertEquals("{\"fresh\":{\"width\":100,\"height\":40,\"timestamp\":" + now + "}}",
                DitoPresetSizePlugin.cacheRepo.getString("size_page"));
        assertEquals(1, plugin.sizeCache.size());
    }

    @Test
    public void registeredReporterSendsPageErrorsButNotWarnings() {
        DitoExceptionPlugin plugin = new DitoExceptionPlugin();
        DitoDataCenter dataCenter = open(plugin);
        // Events are cleared and the crash-report count is taken first, so the checks count only
        // what this test sends.
        com.ss.android.common.lib.AppLogNewUtils.events.clear();
        int crashReports = com.bytedance.crash.Ensure.reports().size();
        DitoPageUtils.reportError(plugin.requireViewModel(),
                com.bytedance.ies.ugc.aweme.dito.log.error.HEADER_UPDATE_ERROR.INSTANCE, "header");
        // The header error, reported before any request start, sends no dito_exception event.
        assertEquals(0, exceptionEvents());
        // A request start comes before the parse error, since the exception plug-in lets one error
        // through per request.
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("API_REQUEST_START"));
        DitoPageUtils.reportError(plugin.requireViewModel(), DATA_PARSE_ERROR.INSTANCE, "bad json");
        // sent once as "dito_exception", and to the crash monitor
        assertEquals(1, exceptionEvents());
        assertEquals(crashReports + 1, com.bytedance.crash.Ensure.reports().size());
    }

    /**
     * Counts the logged events whose first element is the name dito_exception.
     */
    private static long exceptionEvents() {
        return com.ss.android.common.lib.AppLogNewUtils.events.stream()
                .filter(e -> "dito_exception".equals(e.first)).count();
    }

    @Test
    public void virtualRefreshWithoutARouterAnswersTheActionWithAFailure() {
        // Built with the app's reporter. The test environment has no IDitoRouter implementation,
        // which the failure message below names.
        DitoVirtualRefreshPagePlugin plugin =
                new DitoVirtualRefreshPagePlugin(com.bytedance.ies.ugc.aweme.dito.AwemeDitoReporter.INSTANCE);
        open(plugin);
        List<Object> results = new ArrayList<>();
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("page_url", "sslocal://dito?page=target");
        // The last constructor argument is a callback that receives the action's result; it
        // collects every result so the test can count them.
        plugin.requireViewModel().getActionManager().dispatchAction(new X.DitoActionEvent(
                new X.DitoAction("dito_ak_virtual_refresh_page", params), null, null, new java.util.HashMap<>(), null,
                r -> { results.add(r); return kotlin.Unit.INSTANCE; }));
        assertEquals(1, results.size());
        // Code 1 and the message carry the page load failure back to the caller.
        assertEquals(1, ((X.ActionResult) results.get(0)).getCode());
        assertEquals("load page error:app not impl IDitoRouter", ((X.ActionResult) results.get(0)).getMsg());
        // the failed task is let go, so the next refresh may run
        assertEquals(null, plugin.getRefreshTask());
    }

    @Test
    public void lynxDecodeCostsAreCollectedButNotSentWhileTheSettingIsOff() {
        DitoLynxModelDataOptimizePlugin plugin = new DitoLynxModelDataOptimizePlugin();
        DitoDataCenter dataCenter = open(plugin);
        com.ss.android.common.lib.AppLogNewUtils.events.clear();
        // Only values that are LynxDecodeCostRecord are kept; the string sent next is ignored,
        // leaving one record.
        dataCenter.getActionLiveData(0, "LYNX_DATA_DECODE_ACTION").setValue(new X.LynxDecodeCostRecord("card", 3, 10));
        dataCenter.getActionLiveData(0, "LYNX_DATA_DECODE_ACTION").setValue("not a record");
        assertEquals(1, plugin.decodeRecords.size());
        // Switching the decode-cost flag on while the setting is off leaves that live data with no
        // observers and logs no events.
        dataCenter.getDecodeCostLiveData().setValue(true);
        assertFalse(dataCenter.getDecodeCostLiveData().hasObservers());
        assertTrue(com.ss.android.common.lib.AppLogNewUtils.events.isEmpty());
    }

    /**
     * Builds a model whose node is parsed from the given JSON with Gson. The id becomes the
     * node_tag seen in action extras.
     */
    private static com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<Object> model(DitoViewModel viewModel, String id, String node) {
        return new com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<Object>(viewModel,
                new com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode(new com.google.gson.Gson().fromJson(node,
                        com.bytedance.ies.ugc.aweme.dito.data.DitoNode.class), id, null, null)) { };
    }

    @Test
    public void debugPluginTurnsTheMobCheckOffOnTheSecondRefreshAndBackOnClose() {
        com.ss.android.ugc.aweme.poi.service.IPoiDebugService service = com.ss.android.ugc.aweme.framework.services
                .ServiceManager.get().getService(com.ss.android.ugc.aweme.poi.service.IPoiDebugService.class);
        // Mob checking starts on. The plug-in leaves it on at the first DATA_REFRESH and turns it
        // off at the second.
        service.setCheckMobEnable(true, true);
        DitoDebugPlugin plugin = new DitoDebugPlugin();
        DitoDataCenter dataCenter = open(plugin);
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("DATA_REFRESH"));
        assertTrue(service.isCheckMobEnable());
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("DATA_REFRESH"));
        assertFalse(service.isCheckMobEnable());
        // The debug service's page message records the page's class under that key, here
        // PluginPage.
        assertEquals(PluginPage.class.getCanonicalName(),
                com.ss.android.ugc.aweme.poi.service.impl.PoiDebugServiceImpl.Companion.getPageMessage().get("页面实现"));
        // Removing the page turns mob checking back on.
        controller.get().getSupportFragmentManager().beginTransaction().remove(plugin.getFragment()).commitNow();
        assertTrue(service.isCheckMobEnable());
    }

    @Test
    public void eventPluginRunsTheWillShowActionsBeforeShowWhenAComponentAppears() {
        DitoEventPlugin plugin = new DitoEventPlugin();
        open(plugin);
        DitoViewModel viewModel = plugin.requireViewModel();
        List<Object> ran = new ArrayList<>();
        // One handler serves both action types and records type@node_tag, so the list shows both
        // the order and the component that fired.
        IDitoActionHandler recorder = new IDitoActionHandler() {
            @Override
            public String getName() {
                return "recorder";
            }

            @Override
            public boolean handleAction(DitoViewModel model, X.DitoActionEvent event) {
                ran.add(event.action.getType() + "@" + event.extras.get("node_tag"));
                return true;
            }
        };
        viewModel.getActionManager().registerHandler("will", recorder);
        viewModel.getActionManager().registerHandler("show", recorder);
        com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<?>> view =
                new com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<>(controller.get());
        // The node has a show event and a dito_component_will_show event with one action each;
        // neither runs at bind time.
        view.bindModel2(model(viewModel, "card", "{\"events\":[{\"name\":\"show\",\"actions\":[{\"type\":\"show\"}]},"
                + "{\"name\":\"dito_component_will_show\",\"actions\":[{\"type\":\"will\"}]}]}"), 0);
        assertTrue(ran.isEmpty());
        // Attaching the view at 100x100 px runs will before show, both for node card.
        controller.get().addContentView(view, new android.view.ViewGroup.LayoutParams(100, 100));
        assertEquals("[will@card, show@card]", ran.toString());
    }

    @Test
    public void stickSpaceIsCollapsedWhenItAppearsWithNoStickableElementAboveIt() {
        DitoStickSpaceViewPlugin plugin = new DitoStickSpaceViewPlugin(true);
        DitoDataCenter dataCenter = open(plugin);
        DitoViewModel viewModel = plugin.requireViewModel();
        com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<Object> space =
                model(viewModel, "dito_stick_space_view", "{\"subType\":\"dito_stick_space_view\"}");
        // The body holds the space followed by a tab node whose style is enabled.
        dataCenter.getBodyDataLive().setValue(java.util.Arrays.asList(space, model(viewModel, "tab", "{\"style\":{\"enabled\":true}}")));
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        // Idling the main looper runs the posted work before the active flag is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(plugin.getStickSpaceActive());
        dataCenter.getScrollEventLive().setValue(new X.ScrollEvent(0, 0, 0, 0, 0, 0, 3, 0));
        new com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<>(controller.get()).bindModel2(space, 0);
        // Binding the space after the scroll event sets its model's temporary
        // force_set_height_to_zero flag to true and turns the stick space off.
        assertEquals(Boolean.TRUE, space.getTemporary("force_set_height_to_zero"));
        assertFalse(plugin.getStickSpaceActive());
        // with no stickable element left the space leaves the page's body at the next response
        dataCenter.getBodyDataLive().setValue(java.util.Collections.singletonList(space));
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        // With the space as the only body item, the next completed request leaves the body empty.
        assertTrue(dataCenter.getBodyDataLive().getValue().isEmpty());
    }

    @Test
    public void topShadowSuspendsTheTopStuckNodeAndPutsItBackOnTopWhenItResumes() {
        DitoTopShadowPlugin plugin = new DitoTopShadowPlugin();
        DitoDataCenter dataCenter = open(plugin);
        // Nodes a and b are stuck, in that order.
        dataCenter.getStickEvent().setValue(new X.DitoStickEvent("a", true));
        dataCenter.getStickEvent().setValue(new X.DitoStickEvent("b", true));
        // only the top of the stack is suspended
        dataCenter.getStickStateEvents().setValue(new X.DitoStickEvent("a", true));
        dataCenter.getStickStateEvents().setValue(new X.DitoStickEvent("b", true));
        // Of a and b, only a remains, now with false; b was on top when its state event came and
        // was taken off.
        assertEquals("[(a, false)]", plugin.getStickStack().toString());
        // Node c is stuck, then b resumes: b goes back last in the list, after a and c.
        dataCenter.getStickEvent().setValue(new X.DitoStickEvent("c", true));
        dataCenter.getStickStateEvents().setValue(new X.DitoStickEvent("b", false));
        assertEquals("[(a, false), (c, false), (b, false)]", plugin.getStickStack().toString());
    }

    @Test
    public void imagePrefetchClosesItsFetchesWhenThePageGoesAndFetchesNoMore() {
        DitoImagePrefetchPlugin plugin = new DitoImagePrefetchPlugin();
        DitoDataCenter dataCenter = open(plugin);
        // a page whose settings name no images fetches none once its data came
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("DATA_REFRESH", null,
                new com.bytedance.ies.ugc.aweme.dito.data.DitoPage(null, null, null)));
        // No image was named, so no fetch was started and the data source list is empty.
        assertTrue(plugin.getDataSources().isEmpty());
        com.facebook.datasource.SimpleDataSource<Object> fetch = com.facebook.datasource.SimpleDataSource.create();
        // A fetch added by hand shows that page removal closes what the list holds and empties it.
        plugin.getDataSources().add(fetch);
        controller.get().getSupportFragmentManager().beginTransaction().remove(plugin.getFragment()).commitNow();
        assertTrue(fetch.isClosed());
        assertTrue(plugin.getDataSources().isEmpty());
        // A prefetch after the page is gone adds no data source.
        plugin.prefetchImagesToMemory(new com.ss.android.ugc.aweme.poi.bean.PoiImagePreloadToMemOptions(
                true, java.util.Collections.singletonList("https://example.com/a.png"), false));
        assertTrue(plugin.getDataSources().isEmpty());
    }

    @Test
    public void lynxPrefetchMakesNoCardsForAPageWithoutPrefetchSettings() {
        DitoLynxPrefetchPlugin plugin = new DitoLynxPrefetchPlugin();
        DitoDataCenter dataCenter = open(plugin);
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        // The page has no prefetch settings, so no card data is requested for the url.
        assertFalse(common.CubePrefetcher.isRequested("https://example.com/data"));
    }

    @Test
    public void locateOnAShownPageAnswersNoPositionForANodeNotInTheBodyAndScrollsToTopOnRequest() {
        DitoLocatePlugin plugin = new DitoLocatePlugin();
        DitoDataCenter dataCenter = open(plugin);
        // the locate actions are handled once the page's request is through
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        List<Object> answers = new ArrayList<>();
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        // A node_tag that is not in the body is answered through the callback with position -1.
        params.put("node_tag", "missing");
        plugin.requireViewModel().getActionManager().dispatchAction(new X.DitoActionEvent(
                new X.DitoAction("dito_ak_locate", params), null, null, new java.util.HashMap<>(), null,
                r -> { answers.add(r); return kotlin.Unit.INSTANCE; }));
        assertEquals("[DitoQueryParams(name=null, params={node_tag=missing, position=-1})]", answers.toString());
        // The second call asks to anchor to the page top without animation, so the scroll offset
        // posted to the data center is not smooth.
        params.put("anchorToPageTop", true);
        params.put("animated", false);
        plugin.requireViewModel().getActionManager().dispatchAction(new X.DitoActionEvent(
                new X.DitoAction("dito_ak_locate", params), null, null, new java.util.HashMap<>(), null, null));
        assertFalse(((support.DitoScrollParams) dataCenter.scrollToOffset().getValue()).isSmooth());
    }

    @Test
    public void componentStaticsPluginParsesTheComponentsOfASuccessAndTakesTheirErrors() {
        DitoComponentStaticsPlugin plugin = new DitoComponentStaticsPlugin();
        DitoDataCenter dataCenter = open(plugin);
        // A response log id is put in the view model's response headers before the success event,
        // so the component stats can take it.
        plugin.requireViewModel().getDitoApiResponseHeaders().put("x-tt-logid", "log-1");
        com.bytedance.ies.ugc.aweme.dito.data.DitoPage page = new com.google.gson.Gson().fromJson(
                "{\"nodes\":{\"c1\":{\"type\":\"component\",\"subType\":\"shop\"},"
                        + "\"body\":{\"type\":\"container\"}}}",
                com.bytedance.ies.ugc.aweme.dito.data.DitoPage.class);
        // Only the node of type component gets stats; the container node named body gets none.
        dataCenter.getStateEventLiveData().setValue(new DitoStateEvent("API_REQUEST_SUCCESS", null, page));
        DitoComponentStats stat = plugin.getStats().get("c1");
        assertEquals("PARSE log-1 shop", stat.longestStage + " " + stat.logId + " " + stat.subType);
        assertFalse(plugin.getStats().containsKey("body"));
        // an error about a component counts on it; a page-level one does not
        java.util.Map<String, String> extras = new java.util.HashMap<>();
        // node_tag c1 ties both errors to that component. DATA_PARSE_ERROR leaves its error
        // message unset, while DITO_VIEW_NULL sets it.
        extras.put("node_tag", "c1");
        DitoPageUtils.reportError(plugin.requireViewModel(), DATA_PARSE_ERROR.INSTANCE, "bad json", extras);
        assertEquals(null, stat.errorMsg);
        DitoPageUtils.reportError(plugin.requireViewModel(),
                com.bytedance.ies.ugc.aweme.dito.log.error.DITO_VIEW_NULL.INSTANCE, "no view", extras);
        assertEquals("no view", stat.errorMsg);
    }

    @Test
    public void cubeListenerRecordsTheCardsResourceOnceAndTypesItsLynxError() throws Exception {
        StageRecorder recorder = new StageRecorder();
        open(recorder);
        com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<Object> model =
                new com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<Object>(recorder.requireViewModel(),
                        new com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode(null, "card", null, null)) { };
        com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel<?>> view =
                new com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView<>(controller.get());
        view.bindModel2(model, 0);
        // The listener is tied to the view bound to the model tagged card.
        com.bytedance.ies.ugc.aweme.dito.lynx.DitoCubeListener listener =
                new com.bytedance.ies.ugc.aweme.dito.lynx.DitoCubeListener(view);
        com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext context =
                new com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext(new com.bytedance.ies.bullet.core.BulletContext());
        com.bytedance.ies.bullet.service.base.ResourceInfo info =
                new com.bytedance.ies.bullet.service.base.ResourceInfo(android.net.Uri.parse("https://x/card"));
        // Version 3 and source gecko are recorded when the context is shown.
        info.setVersion(3L);
        info.setStatisticFrom("gecko");
        context.setResourceInfo(info);
        listener.onContextShown(context);
        // Changing the version to 4 before the error leaves geckoId at 3, so the resource is
        // recorded only once, at show time.
        info.setVersion(4L);
        // Lynx error code 100 becomes error type lynx_100 with its message.
        listener.onLynxError(context, new com.bytedance.ies.ugc.aweme.cube.api.model.CubeLynxError(100, "bad template", null));
        X.DitoBtmRecorder btm = model.getBtmRecorder();
        assertEquals("{geckoId=3, resFrom=gecko} lynx_100 bad template",
                btm.getParams() + " " + btm.getErrorType() + " " + btm.getErrorMessage());
        java.util.Map<String, Object> extra = new java.util.HashMap<>();
        // onExtraInfo fills in the node tag and records that the view was not created from the
        // default view.
        listener.onExtraInfo(extra);
        assertEquals(false, extra.get("dito_is_create_from_default_view"));
        assertEquals("card", extra.get("dito_node_tag"));
    }

    @Test
    public void stickPluginGivesAStuckNodeItsNamedBackgroundAndClearsIt() {
        DitoStickPlugin plugin = new DitoStickPlugin();
        DitoDataCenter dataCenter = open(plugin);
        com.bytedance.ies.ugc.aweme.dito.baseview.DitoStickLayout layout = plugin.getStickLayout();
        // The stick layout wraps the given view under the name shop and returns the wrapper that
        // gets the background.
        android.view.ViewGroup wrapper = layout.addStick(new android.view.View(controller.get()), "shop", 0,
                plugin.requireViewModel());
        // A request naming shop with #FF0000 sets an opaque red ColorDrawable, 0xFFFF0000; a
        // request with a null color then removes the background.
        dataCenter.getStickBackgroundLiveData().setValue(new X.StickBackgroundRequest("shop", "#FF0000"));
        assertEquals(0xFFFF0000, ((android.graphics.drawable.ColorDrawable) wrapper.getBackground()).getColor());
        dataCenter.getStickBackgroundLiveData().setValue(new X.StickBackgroundRequest("shop", null));
        assertEquals(null, wrapper.getBackground());
    }
}
