package com.bytedance.locallife.host.turbo.dito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.DitoAction;
import X.DitoActionEvent;
import X.LynxDitoModel;
import X.LynxEmbeddedEngine;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.ies.xbridge.event.Js2NativeEvent;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.PoiDetailCardsTest;
import com.zenlafen.tasm.LynxView;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The embedded Lynx components of a POI page: shown, one loads its template through the engine
 * the page publishes in its shared data; the POI one passes its card's actions on to the page.
 */
@RunWith(AppTestRunner.class)
public class DitoLynxEmbeddedTest {
    private static final String URL = "https://cdn.invalid/lynx/shelf?bundle=shelf_card";

    private FragmentActivity activity;
    private DitoViewModel viewModel;
    private LynxEmbeddedEngine engine;

    private <V extends DitoLynxEmbeddedView> V show(V view) {
        activity = activity == null ? Robolectric.buildActivity(FragmentActivity.class).setup().get() : activity;
        viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        engine = new LynxEmbeddedEngine();
        viewModel.getSharedData().put("dito_lynx_embedded_engine", engine);
        DitoNode node = new DitoNode();
        node.setTemplate(Collections.singletonMap("url", URL));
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
        assertSame(lynxView, engine.activeViews.get(URL).get(0));
    }

    @Test
    public void poiViewPostsItsCardsActionsAndForwardsSubscribedOnes() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiLynxEmbeddedView view = show(new PoiLynxEmbeddedView(activity));
        LynxView lynxView = view.getLynxEmbeddedView();

        EventCenter.onJsEvent(new Js2NativeEvent("poi_lynx_dispatch_action", new JSONObject()
                .put("action_name", "shelf_tab_change").put("action_value", new JSONObject().put("tab", 2))));
        MutableLiveData<JSONObject> posted = viewModel.getDataCenter().getLiveData(1, "shelf_tab_change");
        assertEquals(2, posted.getValue().getInt("tab"));

        // Another container's subscription is not this view's.
        EventCenter.onJsEvent(new Js2NativeEvent("dito_lynx_subscribe_action", new JSONObject()
                .put("containerID", "other").put("action_type", "shelf_refresh")));
        assertNull(viewModel.getActionCenter().getActionHandlerMap().get("shelf_refresh"));

        EventCenter.onJsEvent(new Js2NativeEvent("dito_lynx_subscribe_action", new JSONObject()
                .put("containerID", lynxView.getContainerId()).put("action_type", "shelf_refresh")));
        viewModel.getActionCenter().dispatch(new DitoActionEvent(new DitoAction("shelf_refresh")));
        Object[] sent = lynxView.getSentEvents().get(lynxView.getSentEvents().size() - 1);
        assertEquals("shelf_refresh", sent[0]);

        EventCenter.onJsEvent(new Js2NativeEvent("dito_lynx_unsubscribe_action", new JSONObject()
                .put("containerID", lynxView.getContainerId()).put("action_type", "shelf_refresh")));
        assertTrue(viewModel.getActionCenter().getActionHandlerMap().get("shelf_refresh").isEmpty());
        assertFalse(view.getSubscribedActionTypes().contains("shelf_refresh"));
    }
}
