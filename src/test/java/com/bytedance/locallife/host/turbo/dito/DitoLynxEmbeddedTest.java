/*
 * Tests the embedded Lynx views on a POI page whose plug-ins include the embedded Lynx plug-in.
 * show commits a fresh page, takes the engine the plug-in publishes in the view model's shared
 * data, binds the view to a node whose template names the URL, and attaches the view. The tests
 * check that a shown view loads through that engine, and that preloads configured for the shelf
 * are taken and then destroyed with the page. They also check that the POI view posts its card's
 * actions to the data center and forwards subscribed ones back to its Lynx view.
 */
package com.bytedance.locallife.host.turbo.dito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.DitoAction;
import X.DitoActionEvent;
import X.DitoPageContext;
import X.LynxDitoModel;
import X.LynxEmbeddedEngine;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.ies.xbridge.event.Js2NativeEvent;
import com.bytedance.locallife.poi.experiment.PoiShelfNativeContainerConfig;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.zenlafen.tasm.LynxView;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The embedded Lynx components of a POI page: shown, one loads its template through the engine
 * that the page's embedded Lynx plug-in publishes in its shared data; the POI one passes its
 * card's actions on to the page.
 */
@RunWith(AppTestRunner.class)
public class DitoLynxEmbeddedTest {
    /**
     * The template URL, used both for the node and as the key of the engine's active and pending
     * view lists.
     */
    private static final String URL = "https://cdn.invalid/lynx/shelf?bundle=shelf_card";

    /**
     * Set by show, so a test can read the activity, view model and engine it used.
     */
    private FragmentActivity activity;
    private DitoViewModel viewModel;
    private LynxEmbeddedEngine engine;

    /** A POI page that sets up the embedded Lynx plug-in among its plug-ins (none in the first commit does). */
    public static class PoiPage extends DitoFragment {
        /**
         * Kept in a field so tests can read the plug-in's view model, engine and preload flag.
         */
        final DitoLynxEmbeddedPlugin plugin = new DitoLynxEmbeddedPlugin();

        @Override
        public void setupPlugins(DitoPageContext pageContext) {
            super.setupPlugins(pageContext);
            // Added after the default plug-ins that super sets up.
            pageContext.getPlugins().add(plugin);
        }
    }

    private PoiPage page;

    private <V extends DitoLynxEmbeddedView> V show(V view) {
        // Reuses an activity a test already built, since the view was constructed with it.
        activity = activity == null ? Robolectric.buildActivity(FragmentActivity.class).setup().get() : activity;
        page = new PoiPage();
        page.setDitoParams(new DitoPageContext("poi_page"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        viewModel = page.plugin.requireViewModel();
        // Reads back the engine the plug-in published in shared data under this key.
        engine = (LynxEmbeddedEngine) viewModel.getSharedData().get("dito_lynx_embedded_engine");
        DitoNode node = new DitoNode();
        node.setTemplate(Collections.singletonMap("url", URL));
        // Binds the view at position 0 to a node tagged shelf_card whose template holds the URL,
        // before the view is attached to the content container.
        view.bindModel2(new LynxDitoModel(viewModel, new DitoTreeNode(node, "shelf_card", null, null)), 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    @Test
    public void shownViewLoadsItsTemplateThroughThePagesEngine() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoLynxEmbeddedView view = show(new DitoLynxEmbeddedView(activity, null, 0));

        assertEquals("shelf_card", view.getBundle());
        LynxView lynxView = view.getLynxEmbeddedView();
        assertNotNull(lynxView);
        assertSame(view, lynxView.getParent());
        // The page's plug-in and the shared data hold the same engine instance.
        assertSame(page.plugin.engine, engine);
        assertSame(lynxView, engine.activeViews.get(URL).get(0));
    }

    /**
     * The preload config is static, so it is cleared after each test and the other tests serve no
     * preloads.
     */
    @After
    public void serveNoPreloads() {
        PoiShelfNativeContainerConfig.getConfig().bizCodePreloadConfig = null;
    }

    @Test
    public void pageOfNoKnownSceneTakesTheShelfPreloadsAndLetsThemGoOnDestroy() {
        // a page whose business names no scene preloads as the shelf scene does
        PoiShelfNativeContainerConfig.PreloadItem shelf = new PoiShelfNativeContainerConfig.PreloadItem();
        shelf.url = URL;
        // Two views are preloaded for the URL; the shown view takes one and the other stays
        // pending.
        shelf.preloadCount = 2;
        PoiShelfNativeContainerConfig.ShelfPreloadConfig config = new PoiShelfNativeContainerConfig.ShelfPreloadConfig();
        config.shelfItem = shelf;
        PoiShelfNativeContainerConfig.getConfig().bizCodePreloadConfig = new PoiShelfNativeContainerConfig.BizCodePreloadConfig();
        PoiShelfNativeContainerConfig.getConfig().bizCodePreloadConfig.shelfConfig = config;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoLynxEmbeddedView view = show(new DitoLynxEmbeddedView(activity, null, 0));

        // the shown view took one of the two preloaded views
        assertEquals(1, engine.pendingViews.get(URL).size());
        LynxView pending = engine.pendingViews.get(URL).get(0);
        assertTrue(page.plugin.preloadEnabled);
        assertNotNull(view.getLynxEmbeddedView());

        // Removing the page destroys both the still pending preload and the shown view's Lynx
        // view, and empties the engine's active views.
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertTrue(pending.isDestroyed());
        assertTrue(view.getLynxEmbeddedView().isDestroyed());
        assertTrue(engine.activeViews.isEmpty());
    }

    @Test
    public void poiViewPostsItsCardsActionsAndForwardsSubscribedOnes() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiLynxEmbeddedView view = show(new PoiLynxEmbeddedView(activity));
        LynxView lynxView = view.getLynxEmbeddedView();

        // A JS event names the action and its value; the POI view posts the value to the data
        // center's live data under id 1 and the action name.
        EventCenter.onJsEvent(new Js2NativeEvent("poi_lynx_dispatch_action", new JSONObject()
                .put("action_name", "shelf_tab_change").put("action_value", new JSONObject().put("tab", 2))));
        MutableLiveData<JSONObject> posted = viewModel.getDataCenter().getLiveData(1, "shelf_tab_change");
        assertEquals(2, posted.getValue().getInt("tab"));

        // Another container's subscription is not this view's.
        EventCenter.onJsEvent(new Js2NativeEvent("dito_lynx_subscribe_action", new JSONObject()
                .put("containerID", "other").put("action_type", "shelf_refresh")));
        // No handler key is created for a subscription under another container ID.
        assertNull(viewModel.getActionCenter().getActionHandlerMap().get("shelf_refresh"));

        EventCenter.onJsEvent(new Js2NativeEvent("dito_lynx_subscribe_action", new JSONObject()
                .put("containerID", lynxView.getContainerId()).put("action_type", "shelf_refresh")));
        // Dispatching the subscribed action through the action center shows up as the last event
        // sent to the Lynx view.
        viewModel.getActionCenter().dispatch(new DitoActionEvent(new DitoAction("shelf_refresh")));
        Object[] sent = lynxView.getSentEvents().get(lynxView.getSentEvents().size() - 1);
        assertEquals("shelf_refresh", sent[0]);

        EventCenter.onJsEvent(new Js2NativeEvent("dito_lynx_unsubscribe_action", new JSONObject()
                .put("containerID", lynxView.getContainerId()).put("action_type", "shelf_refresh")));
        // After unsubscribing, the handler list stays under its key but is empty, and the view no
        // longer lists the type.
        assertTrue(viewModel.getActionCenter().getActionHandlerMap().get("shelf_refresh").isEmpty());
        assertFalse(view.getSubscribedActionTypes().contains("shelf_refresh"));
    }
}
