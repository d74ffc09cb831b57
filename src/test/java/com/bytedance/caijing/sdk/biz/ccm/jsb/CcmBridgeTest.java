/*
 * Builds a BDXBridge over a Robolectric activity, finds methods only through a CJMethodFinder
 * holding the given IJSBMethod instances, and calls card-module JSB methods by name. Each answer
 * is appended to a list in call order, so an index in the assertions is tied to the position of
 * its call. The first test calls ccmGetEntryInfo before and after registering a CJCcmApiService
 * with CJServiceManager, so the answers show the registered service taking over. The other tests
 * check ccmPrefetchCert's input checks and that ccmNotifyLoadFinish passes its timestamp to a
 * listener.
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb;

import static org.junit.Assert.assertEquals;

import X.LoadFinishListener;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.biz.ccm.api.CJCcmApiService;
import com.bytedance.caijing.sdk.biz.ccm.api.CcmEntryInfo;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The card module's bridge methods as a card page calls them through the biz registry. */
@RunWith(AppTestRunner.class)
public class CcmBridgeTest {

    /**
     * Each bridge gets its own set-up activity, and method lookup goes through the custom finder
     * over the given list.
     */
    private BDXBridge bridge(List<IJSBMethod> methods) {
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        return bridge;
    }

    @Test
    public void entryInfoAndInstallGuideGoThroughTheCardService() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        // collectJsbMethods(true) maps method names to classes; each class is built through its
        // no-argument constructor, so each must have one.
        for (Class<?> cls : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) cls.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = bridge(methods);
        List<JSONObject> answers = new ArrayList<>();
        // Answer 0: called before the service below is registered.
        bridge.call("ttcjpay.ccmGetEntryInfo", new JSONObject().put("bizScene", "bus"), answers::add);
        // Answers 1 to 3 see this service. getEntryInfo returns an entry only for bizScene bus and
        // null for any other scene.
        CJServiceManager.registerService(CJCcmApiService.class, new CJCcmApiService() {
            @Override
            public CcmEntryInfo getEntryInfo(String bizScene) {
                return "bus".equals(bizScene)
                        ? new CcmEntryInfo("1", "2", "t9", "home", "src", "c1", "010", "Beijing", bizScene) : null;
            }

            @Override
            public void openCcmWidgetInstallGuide(Context context, Function2<? super Boolean, ? super String, Unit> callback) {
                // Reports false with a message; the bridge answer below shows code 0 and passes
                // the message through unchanged.
                callback.invoke(false, "widget installed");
            }

            @Override
            public void startCcmHomeActivity(Activity activity, String schema) {
            }
        });
        bridge.call("ttcjpay.ccmGetEntryInfo", new JSONObject().put("bizScene", "bus"), answers::add);
        // Answer 2: metro makes getEntryInfo return null, which gives the same failure message as
        // answer 0.
        bridge.call("ttcjpay.ccmGetEntryInfo", new JSONObject().put("bizScene", "metro"), answers::add);
        bridge.call("ttcjpay.ccmRequestDesktopInstall", new JSONObject(), answers::add);

        // the app's card module stand-in has no card set up: no entry
        assertEquals("get entry info fail", answers.get(0).getJSONObject("data").getString("msg"));
        // Code and entry fields sit one level deeper, in data.data of the answer; t9 and Beijing
        // are the constructor's third and eighth arguments.
        JSONObject entry = answers.get(1).getJSONObject("data");
        assertEquals(1, entry.getInt("code"));
        assertEquals("t9", entry.getJSONObject("data").getString("card_template"));
        assertEquals("Beijing", entry.getJSONObject("data").getString("city_name"));
        assertEquals("get entry info fail", answers.get(2).getJSONObject("data").getString("msg"));
        assertEquals(0, answers.get(3).getJSONObject("data").getInt("code"));
        assertEquals("widget installed", answers.get(3).getJSONObject("data").getString("msg"));
    }

    @Test
    public void prefetchCertNeedsASignedInUserAndAKnownAction() throws Exception {
        // Looks up one method class by its JSB name from the same map the first test walks.
        Class<?> cls = CJBizJSBHelper.INSTANCE.collectJsbMethods(true).get("ttcjpay.ccmPrefetchCert");
        BDXBridge bridge = bridge(Collections.singletonList((IJSBMethod) cls.getDeclaredConstructor().newInstance()));
        List<JSONObject> answers = new ArrayList<>();
        // Answers 0 and 1 match these two calls in order: action 1 expects uid invalid, and action
        // 7 expects action invalid.
        bridge.call("ttcjpay.ccmPrefetchCert", new JSONObject().put("action", 1), answers::add);
        bridge.call("ttcjpay.ccmPrefetchCert", new JSONObject().put("action", 7), answers::add);

        assertEquals("uid invalid", answers.get(0).getJSONObject("data").getString("msg"));
        assertEquals("action invalid", answers.get(1).getJSONObject("data").getString("msg"));
    }

    @Test
    public void loadFinishReachesTheCardPagesListener() throws Exception {
        final List<Long> finished = new ArrayList<>();
        // The local keeps a strong reference to the listener while the method holds only a
        // WeakReference to it.
        LoadFinishListener listener = finished::add;
        BDXBridge bridge = bridge(Collections.<IJSBMethod>singletonList(
                new JSBCcmNotifyLoadFinish(new WeakReference<>(listener))));
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("ttcjpay.ccmNotifyLoadFinish", new JSONObject().put("timestamp", 1700L), answers::add);

        // The timestamp 1700 reaches the listener once and unchanged, and the answer reports code
        // 1.
        assertEquals(Collections.singletonList(1700L), finished);
        assertEquals(1, answers.get(0).getJSONObject("data").getInt("code"));
    }
}
