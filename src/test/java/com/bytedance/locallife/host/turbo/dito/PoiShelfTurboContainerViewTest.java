/*
 * Checks the POI shelf container from being built and bound through to its exchanges with an
 * attached Lynx view. The show helper opens a Dito page, builds the container with an SPU limit
 * and page data, binds it to a tree node tagged poi_shelf, and adds it to the activity. The tests
 * then call onShown, feed the page's data-center signals and send JS events through EventCenter.
 * Each test reads what the container has bound, or the events it sent, in the order those calls
 * happened.
 */
package com.bytedance.locallife.host.turbo.dito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.NewPageParams;
import X.ScrollEvent2;
import X.ShelfItemView;
import X.ShelfModel;
import X.ShelfPerfConfig;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.ies.xbridge.event.Js2NativeEvent;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.newdetail.PoiDetailCardsTest;
import com.zenlafen.tasm.LynxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The POI shelf container on a POI Dito page: shown, it binds each module of its shelf data as an
 * item view, trimmed on the first bind to its first-screen SPU limit, and talks to the Lynx view
 * its turbo host attaches.
 */
@RunWith(AppTestRunner.class)
public class PoiShelfTurboContainerViewTest {
    /**
     * Reset by every call to show, so each test works on the page it built.
     */
    private FragmentActivity activity;
    /**
     * The page's view model; its data center is the source of the lazy-load and scroll-state
     * signals the container listens to.
     */
    private DitoViewModel viewModel;

    /** Made and bound as the page's factory and turbo host make and bind it. */
    private PoiShelfTurboContainerView show(int spuLimit, Object pageData, boolean legacyPage) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // "poi_page" reappears as enter_from in the props the container returns on attach.
        viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        if (legacyPage) {
            viewModel.getSharedData().put("PoiDetailNewPageParams", new NewPageParams(false));
        }
        PoiShelfTurboContainerView view = new PoiShelfTurboContainerView(activity);
        view.setPerfConfig(new ShelfPerfConfig(false, spuLimit, spuLimit));
        DitoNode node = new DitoNode();
        node.setRawData(pageData);
        // The tree node's tag, poi_shelf, is the node_tag that the invoke-event test names.
        view.bindModel2(new ShelfModel(viewModel, new DitoTreeNode(node, "poi_shelf", null, null)), 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    /**
     * The varargs come in name and count pairs, for example ("normal_spu_list", "2") gives a list
     * of two "spu" strings. An odd count throws ArrayIndexOutOfBoundsException. A module with no
     * pairs gets an empty context.
     */
    private static Map<String, Object> module(int id, String... lists) {
        Map<String, Object> context = new HashMap<>();
        for (int i = 0; i < lists.length; i += 2) {
            // Each list is a mutable ArrayList so that the container can cut it in place.
            context.put(lists[i], new ArrayList<>(Collections.nCopies(Integer.parseInt(lists[i + 1]), "spu")));
        }
        Map<String, Object> module = new HashMap<>();
        module.put("id", id);
        module.put("module_context_vo", context);
        return module;
    }

    private static Map<String, Object> page(Object... modules) {
        // Nests the modules as shelfData.module_list, in the order given. That order sets each
        // item's module index.
        return Collections.singletonMap("shelfData", Collections.singletonMap("module_list", Arrays.asList(modules)));
    }

    private static LynxView lynxView(PoiShelfTurboContainerView view) {
        LynxView lynxView = new LynxView(view.getContext());
        // "shelf" is the container id that the JS events below must name before this view's
        // container will act on them.
        lynxView.setContainerId("shelf");
        return lynxView;
    }

    private static Object[] lastEvent(LynxView lynxView) {
        // Throws if nothing was sent, so each caller first idles the looper or triggers a send.
        List<Object[]> sent = lynxView.getSentEvents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void shownContainerBindsEachModuleAndSendsQueuedEventsOnceItsLynxViewIsAttached() throws Exception {
        // With a limit of 0 nothing is cut: both modules are bound.
        PoiShelfTurboContainerView view = show(0, page(module(1, "normal_spu_list", "2"), module(2)), false);
        // Stays GONE until makeVisible, even after onShown has bound the items.
        assertEquals(View.GONE, view.getVisibility());

        view.onShown();
        LinearLayout content = (LinearLayout) view.getChildAt(0);
        assertEquals(2, content.getChildCount());
        ShelfItemView second = view.getShelfItem("module_2");
        // Items are keyed "module_" plus the module id. The index is the zero-based place in
        // module_list, so the second module has index 1.
        assertEquals(Integer.valueOf(1), second.getModuleIndex());
        view.makeVisible();
        assertEquals(View.VISIBLE, view.getVisibility());

        // Sent before the turbo host attaches a Lynx view: queued, then replayed on attach.
        view.sendEvent("shelf_refresh", new JSONObject().put("tab", 2));
        LynxView lynxView = lynxView(view);
        // The returned props carry the page data plus __clientProps.poiPageParams for the Lynx
        // template.
        Map<String, Object> props = view.onAttachLynxView(lynxView, true);
        assertTrue(props.containsKey("shelfData"));
        Map<?, ?> poiPageParams = (Map<?, ?>) ((Map<?, ?>) props.get("__clientProps")).get("poiPageParams");
        assertEquals("poi_page", poiPageParams.get("enter_from"));
        // The queued event is not sent inside onAttachLynxView. It is posted to the main looper,
        // and the idle below delivers it.
        assertTrue(lynxView.getSentEvents().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        Object[] sent = lastEvent(lynxView);
        assertEquals("shelf_refresh", sent[0]);
        // The payload is a list whose first element is the JSON object turned into a map, so "tab"
        // reads back as 2.
        assertEquals(2, ((Map<?, ?>) ((List<?>) sent[1]).get(0)).get("tab"));
    }

    @Test
    public void firstBindIsCutAtTheSpuLimitUntilTheLazyLoadSignal() {
        // 3 SPUs in the first module, 1 + 3 in the second: the limit of 5 is hit in the second's
        // platform-identify list, which keeps 1 and loses its later lists; the third goes.
        PoiShelfTurboContainerView view = show(5, page(
                module(1, "highlight_spu_list", "2", "normal_spu_list", "1"),
                module(2, "highlight_spu_list", "1", "platform_identify_spu_list", "3", "normal_spu_list", "2"),
                module(3, "normal_spu_list", "1")), false);
        view.onShown();

        // Module 3 starts after the limit has been reached, so no item view exists for it.
        assertNull(view.getShelfItem("module_3"));
        Map<?, ?> cut = (Map<?, ?>) view.getShelfItem("module_2").getModuleData().get("module_context_vo");
        assertEquals(1, ((List<?>) cut.get("platform_identify_spu_list")).size());
        assertFalse(cut.containsKey("normal_spu_list"));
        // Module 2's highlight list counts before its platform-identify list, so it is kept whole.
        // The count runs 3 from module 1, then 4, then 5 after the first platform-identify SPU.
        assertEquals(1, ((List<?>) cut.get("highlight_spu_list")).size());
        Map<?, ?> whole = (Map<?, ?>) view.getShelfItem("module_1").getModuleData().get("module_context_vo");
        // Module 1 lies wholly under the limit and keeps its data untouched.
        assertEquals(2, ((List<?>) whole.get("highlight_spu_list")).size());

        // Not a touch: the whole list is bound again.
        viewModel.getDataCenter().getLazyLoadEvent().setValue(new ScrollEvent2(null));
        assertNotNull(view.getShelfItem("module_3"));
        Map<?, ?> full = (Map<?, ?>) view.getShelfItem("module_2").getModuleData().get("module_context_vo");
        assertEquals(3, ((List<?>) full.get("platform_identify_spu_list")).size());
        // The content layout now holds one item view for each of the three modules.
        assertEquals(3, ((LinearLayout) view.getChildAt(0)).getChildCount());
    }

    @Test
    public void underTheLimitNothingIsCut() {
        PoiShelfTurboContainerView view = show(5, page(
                module(1, "highlight_spu_list", "2"), module(2, "normal_spu_list", "2")), false);
        view.onShown();
        assertNotNull(view.getShelfItem("module_2"));
        // Four SPUs stay under the limit of 5, so nothing is cut and no lazy-load observer is
        // registered.
        assertFalse(viewModel.getDataCenter().getLazyLoadEvent().hasObservers());
    }

    @Test
    public void scrollStateEventsWaitForTheirFrequencyAndOnlyThisContainersIdCounts() throws Exception {
        // The legacy flag puts NewPageParams(false) into the shared data before the bind.
        PoiShelfTurboContainerView view = show(0, page(module(1)), true);
        LynxView lynxView = lynxView(view);
        view.onAttachLynxView(lynxView, true);
        // Lets the attach-time post run, so that any later event counts as a new send.
        shadowOf(Looper.getMainLooper()).idle();

        viewModel.getDataCenter().getScrollState().setValue(3);
        // Until a frequency has been set for this container, scroll-state changes are not
        // forwarded.
        assertTrue(lynxView.getSentEvents().isEmpty());

        EventCenter.onJsEvent(new Js2NativeEvent("set_scroll_event_frequency", new JSONObject()
                .put("containerID", "other").put("timeInternal", 100)
                .put("eventNames", new org.json.JSONArray().put("poi_page_scroll_state"))));
        viewModel.getDataCenter().getScrollState().setValue(3);
        // A frequency set for the container id "other" does not switch on this container, whose id
        // is "shelf".
        assertTrue(lynxView.getSentEvents().isEmpty());

        EventCenter.onJsEvent(new Js2NativeEvent("set_scroll_event_frequency", new JSONObject()
                .put("containerID", "shelf").put("timeInternal", 100)
                .put("eventNames", new org.json.JSONArray().put("poi_page_scroll_state"))));
        viewModel.getDataCenter().getScrollState().setValue(4);
        // Once "shelf" has registered, the next state change is sent right away, with no idle, and
        // its payload carries "state".
        Object[] sent = lastEvent(lynxView);
        assertEquals("poi_page_scroll_state", sent[0]);
        assertEquals(4, ((Map<?, ?>) ((List<?>) sent[1]).get(0)).get("state"));
    }

    @Test
    public void invokedEventOfANodeWithoutActionsIsAnsweredWithAFailure() throws Exception {
        PoiShelfTurboContainerView view = show(0, page(module(1)), false);
        LynxView lynxView = lynxView(view);
        view.onAttachLynxView(lynxView, true);
        shadowOf(Looper.getMainLooper()).idle();

        // poi_shelf is this container's own tree node, which has no actions bound for "click".
        EventCenter.onJsEvent(new Js2NativeEvent("dito_lynx_invoke_event", new JSONObject()
                .put("containerID", "shelf").put("callback_event_name", "invoke_done")
                .put("node_tag", "poi_shelf").put("event_name", "click")));
        Object[] sent = lastEvent(lynxView);
        assertEquals("invoke_done", sent[0]);
        Map<?, ?> result = (Map<?, ?>) ((List<?>) sent[1]).get(0);
        // The failure is sent on the callback_event_name given by the caller, with code 0 and a
        // message naming the node tag and the event.
        assertEquals(0, result.get("code"));
        assertEquals("nodeTag:poi_shelf,eventName:click,has no actions", result.get("msg"));
    }
}
