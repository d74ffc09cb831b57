/*
 * Drives the live smart client's message handling through the Pitaya core, which is looked up by
 * the app id turned into a string. Before each test, a CommunityPitayaMessageHandler is registered
 * under "live_smart_client" and an Actions subscriber joins LiveSmartClientRegistry's event bus.
 * After each test, both are removed and the registry's static producer list is cleared, so nothing
 * leaks into the next test. Each test builds JSON messages, dispatches them and checks two things:
 * the return value, and which SmartClientActionEvent or AutoEnterPitayaEvent instances reached the
 * subscribers. The auto-enter test registers its own handler and subscriber and drops them in a
 * finally block.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.pitaya.api.IPitayaCore;
import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.smartclient.AutoEnterPitayaMessageHandler;
import com.ss.android.ugc.aweme.smartclient.CommunityPitayaMessageHandler;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import app.model.AutoEnterPitayaEvent;
import app.model.LiveSmartClientRegistry;
import app.model.SmartClientActionEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The live smart client's Pitaya message handler, registered with the app's Pitaya core as first-commit handlers are. */
@RunWith(AppTestRunner.class)
public class MzPitayaHandlerTest {
    /**
     * Collects every SmartClientActionEvent posted on the registry's bus, in arrival order, so
     * tests can check both count and order.
     */
    public static final class Actions {
        final List<SmartClientActionEvent> heard = new ArrayList<>();

        @Subscribe
        public void onAction(SmartClientActionEvent event) {
            heard.add(event);
        }
    }

    /**
     * Same role as Actions, but for AutoEnterPitayaEvent posted through EventBusWrapper rather
     * than the registry's bus.
     */
    public static final class AutoEnters {
        final List<AutoEnterPitayaEvent> heard = new ArrayList<>();

        @Subscribe
        public void onAutoEnter(AutoEnterPitayaEvent event) {
            heard.add(event);
        }
    }

    private final Actions actions = new Actions();
    /**
     * Handlers must be registered on this same core instance, or dispatchMessage would not reach
     * them.
     */
    private final IPitayaCore core = PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId()));

    @Before
    public void register() {
        core.registerMessageHandler("live_smart_client", new CommunityPitayaMessageHandler("live_smart_client"));
        LiveSmartClientRegistry.eventBus.register(actions);
    }

    @After
    public void unregister() {
        core.removeMessageHandler("live_smart_client");
        LiveSmartClientRegistry.eventBus.unregister(actions);
        // producers is static, so a producer added by one test would otherwise still answer in the
        // next.
        LiveSmartClientRegistry.producers.clear();
    }

    @Test
    public void sendFeatureAnswersWithTheScenesProducer() throws Exception {
        JSONObject features = new JSONObject().put("watch_ms", 1200);
        // The producer returns the features object only when asked for exactly one feature,
        // otherwise null. The message below asks for ["watch_ms"], which is one entry.
        LiveSmartClientRegistry.producers.add(new LiveSmartClientRegistry.Producer() {
            @Override
            public String producerName() {
                return "feed_live_producer";
            }

            @Override
            public JSONObject getFeature(JSONArray asked) {
                return asked != null && asked.length() == 1 ? features : null;
            }
        });
        JSONObject message = new JSONObject().put("client_action", "send_feature").put("scene_name", "feed")
                .put("features", new JSONArray().put("watch_ms"));
        // With scene "feed" the dispatch returns the producer's features object itself.
        assertEquals(features, core.dispatchMessage("live_smart_client", message));
        // put mutates the message and returns it, so this is the same send_feature request with
        // scene "search"; it gets null. A send_feature request posts no action event.
        assertNull(core.dispatchMessage("live_smart_client", message.put("scene_name", "search")));
        assertEquals(0, actions.heard.size());
    }

    @Test
    public void strategyDecisionOnePostsTheActionAndOtherDecisionsDoNot() throws Exception {
        JSONObject extra = new JSONObject().put("room_id", "7");
        JSONObject message = new JSONObject().put("client_action", "use_strategy").put("scene_name", "feed").put("extra", extra);
        // Each put replaces "strategy" in the same message object. Decision 1 returns null from
        // dispatch yet posts an event, while decision 3 posts nothing.
        assertNull(core.dispatchMessage("live_smart_client", message.put("strategy", new JSONObject().put("decision", 1))));
        core.dispatchMessage("live_smart_client", message.put("strategy", new JSONObject().put("decision", 3)));
        core.dispatchMessage("live_smart_client", new JSONObject().put("client_action", "open").put("scene_name", "tab"));
        // Two events are expected: one from decision 1 and one from the "open" action; decision 3
        // adds none.
        assertEquals(2, actions.heard.size());
        // This relies on SmartClientActionEvent equality over scene and extra: the first event
        // must be scene "feed" with the extra object.
        assertEquals(new SmartClientActionEvent("feed", extra), actions.heard.get(0));
        assertEquals("tab", actions.heard.get(1).getScene());
    }

    @Test
    public void autoEnterMessageIsNotPostedWhileTheServerSwitchIsOff() throws Exception {
        AutoEnters autoEnters = new AutoEnters();
        EventBusWrapper.register(autoEnters);
        core.registerMessageHandler("live_auto_enter", new AutoEnterPitayaMessageHandler("live_auto_enter"));
        try {
            JSONObject valid = new JSONObject().put("client_action", "enter").put("scene_name", "feed");
            // Even a well-formed enter message returns null here, and the subscriber count checked
            // below stays at zero.
            assertNull(core.dispatchMessage("live_auto_enter", valid));
            // a payload Gson cannot read as the message's fields is logged, not thrown
            assertNull(core.dispatchMessage("live_auto_enter", new JSONObject().put("scene_name", new JSONArray().put(1))));
            assertEquals(0, autoEnters.heard.size());
        } finally {
            // Cleanup sits in finally so a failed assertion cannot leave this handler or
            // subscriber registered.
            core.removeMessageHandler("live_auto_enter");
            EventBusWrapper.unregister(autoEnters);
        }
    }
}
