/*
 * Runs each EC card bridge through a real BDXBridge on a Robolectric activity. call() builds the
 * params from alternating keys and values, registers a finder that resolves only the method's own
 * name, and requires exactly one answer. The tests cover publish and subscribe between cards in
 * one scene until release, and the timestamp a subscribe needs. They also cover BTM chains that
 * join the page's registered id to the card's, BCM params that reach a fragment's later reports,
 * exposure events logged through AppLogNewUtils, and entrance info that gains the page name.
 */
package com.bytedance.android.ec.hybrid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.btm.api.BtmSDK;
import com.bytedance.android.ec.hybrid.card.bridge.AppendEntranceInfoBridge;
import com.bytedance.android.ec.hybrid.card.bridge.BstSendBstExposureEventBridge;
import com.bytedance.android.ec.hybrid.card.bridge.CreateBtmChainBridge;
import com.bytedance.android.ec.hybrid.card.bridge.LynxPublishEventBridge;
import com.bytedance.android.ec.hybrid.card.bridge.LynxSubscribeEventBridge;
import com.bytedance.android.ec.hybrid.card.bridge.SetBcmParamsBridge;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.bytedance.sdk.xbridge.cn.protocol.MethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.search.api.ISearchMobEventService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The EC card bridges, each called by its name with a page's params, as the XBridge calls them. */
@RunWith(AppTestRunner.class)
public class ECBridgesTest {
    /**
     * The activity is built but never set up. It serves as the bridge's context and as the page
     * that BtmSDK registers.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).get();
    private final View view = new View(page);

    /**
     * The fragment is public and static with a no-arg constructor so the fragment manager can
     * create it. Its FrameLayout root lets a card view be added inside the fragment.
     */
    public static class FeedPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    /** A card's call by method name, found through the finder its container adds to the page's bridge. */
    private Map<String, ?> call(IDLXBridgeMethod method, Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        // Keys and values alternate. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key, and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        BDXBridge bridge = new BDXBridge(page);
        bridge.addCustomMethodFinder(new MethodFinder() {
            @Override
            public IDLXBridgeMethod loadMethod(String methodName) {
                // Only the method's own name resolves through this finder, so the call cannot land
                // on another method.
                return methodName.equals(method.getName()) ? method : null;
            }
        });
        List<Map<String, ?>> answers = new ArrayList<>();
        // The size check right after this relies on these bridges answering within realHandleCall.
        bridge.realHandleCall(new BaseBridgeCall<>(method.getName(), BDXBridge.NAMESPACE, params), answers::add);
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void publishedEventsReachSubscribersUntilTheirBridgeIsReleased() {
        List<String> got = new ArrayList<>();
        LynxSubscribeEventBridge subscribe = new LynxSubscribeEventBridge((name, p) -> got.add(name + p.get("params")), "mall", "card1");
        // A subscribe with both an event name and a timestamp returns code 1 and registers the
        // card for that event in the "mall" scene.
        assertEquals(1, call(subscribe, "eventName", "ec.cartChanged", "timestamp", 5L).get("code"));
        LynxPublishEventBridge publish = new LynxPublishEventBridge("mall");
        Map<String, Object> data = new HashMap<>();
        data.put("count", 2);
        assertEquals(1, call(publish, "eventName", "ec.cartChanged", "params", data).get("code"));
        // The subscriber's callback gets the event name and a map whose "params" entry is the
        // published data, which gives "ec.cartChanged{count=2}".
        assertEquals("[ec.cartChanged{count=2}]", got.toString());

        // After release, the same publish no longer reaches the callback, so got keeps its single
        // entry.
        subscribe.release();
        call(publish, "eventName", "ec.cartChanged");
        assertEquals(1, got.size());
    }

    @Test
    public void subscribingWithoutATimestampFails() {
        // With eventName alone and no timestamp, the subscribe answers BDXBridge.CODE_EXCEPTION.
        assertEquals(BDXBridge.CODE_EXCEPTION, call(new LynxSubscribeEventBridge((name, p) -> { }, "mall", "card2"), "eventName", "ec.x").get("code"));
    }

    @Test
    public void pageTrackingBridges() {
        // Before the page is registered with BtmSDK, the chain bridge answers code 0.
        assertEquals(0, call(new CreateBtmChainBridge(() -> view), "btm", "c1.d2").get("code"));
        BtmSDK.registerPageInstance(page, "a1128.b7001");
        Map<?, ?> chain = (Map<?, ?>) call(new CreateBtmChainBridge(() -> view), "btm", "c1.d2").get("data");
        // The page's registered id comes first and the card's btm second, joined by "|".
        assertEquals("a1128.b7001|c1.d2", chain.get("btm_chain"));

        // a card's BCM params go into the later reports of the page (fragment) that shows it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment feed = new FeedPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        View card = new View(host);
        ((ViewGroup) feed.requireView()).addView(card);
        // The card sits inside the feed fragment's root view. The later report made for that
        // fragment then carries ecom_entrance_form.
        assertEquals(1, call(new SetBcmParamsBridge(() -> card), "ecom_entrance_form", "product_card").get("code"));
        ServiceManager.get().getService(ISearchMobEventService.class).reportBottomBarExpandShow("bar", "feed", "g1", "u1", feed);
        // Each entry in events is a pair: first is the event name and second the JSON params. The
        // last entry is the report just made.
        assertEquals("product_card", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second.optString("ecom_entrance_form"));

        // Clearing the log lets the next assertion read the exposure event at index 0.
        AppLogNewUtils.events.clear();
        assertEquals(1, call(new BstSendBstExposureEventBridge(() -> view), "event_name", "show_product").get("code"));
        assertEquals("show_product", AppLogNewUtils.events.get(0).first);
        // With no event_name, the exposure bridge answers code 0 instead of 1.
        assertEquals(0, call(new BstSendBstExposureEventBridge(() -> view)).get("code"));
    }

    @Test
    public void entranceInfoGetsThePageOrComesBackAsItWas() {
        Map<?, ?> ok = (Map<?, ?>) call(new AppendEntranceInfoBridge(() -> view), "entrance_info", "{\"enter_from\":\"mall\"}").get("data");
        // previous_page comes out as "Activity", the simple name of the page's class. It is added
        // after the keys already present.
        assertEquals("{\"enter_from\":\"mall\",\"previous_page\":\"Activity\"}", ok.get("entrance_info"));
        Map<?, ?> bad = (Map<?, ?>) call(new AppendEntranceInfoBridge(() -> view), "entrance_info", "[1]").get("data");
        // An array is not a JSON object, so its contents are dropped and the result holds only
        // previous_page.
        assertEquals("{\"previous_page\":\"Activity\"}", bad.get("entrance_info"));
    }
}
