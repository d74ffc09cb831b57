/*
 * Calls bridge methods by name on bridges built over a started MainActivity. The bridges are a
 * BDXBridge, an IESJsBridge wrapped around a WebView, and a BDXBridge given the payment method
 * finder. Each call's callback appends its JSON answer to a list, so answers are read back by
 * index in call order. Each test also sends one unknown name, which is expected to answer code -2.
 * Known names answer code 1 on success, or code 0 or -1 with a message when they fail.
 */
package com.ss.android.ugc.aweme.bridge;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A page of the started app calls bridge methods by name, as its bridge registers them. */
@RunWith(AppTestRunner.class)
public class BridgeCallTest {

    @Test
    public void xBridgeMethodsAnswerByName() throws Exception {
        // setup() gives the bridge a created, started and resumed activity.
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(MainActivity.class).setup().get());
        List<JSONObject> answers = new ArrayList<>();
        // The answers are read right after the calls with no looper idle, so these bridge methods
        // are expected to answer on the calling thread.
        bridge.call("bytedcert.switchLanguage", new JSONObject().put("language", "en"), answers::add);
        bridge.call("bytedcert.setCertStatus", new JSONObject().put("cert_status", 2), answers::add);
        bridge.call("bytedcert.noSuchMethod", new JSONObject(), answers::add);

        // The switchLanguage call succeeds with code 1 and nested data "success". The
        // setCertStatus call answers code 0 with its error message. The unknown name answers -2.
        assertEquals(1, answers.get(0).getInt("code"));
        assertEquals("success", answers.get(0).getJSONObject("data").getString("data"));
        assertEquals(0, answers.get(1).getInt("code"));
        assertEquals("错误调用", answers.get(1).getString("msg"));
        assertEquals(-2, answers.get(2).getInt("code"));
    }

    @Test
    public void webPageJavaMethodsAnswerByName() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IESJsBridge bridge = new IESJsBridge(new WebView(activity));
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("getLiveGameParams", new JSONObject(), answers::add);
        bridge.call("routePop", new JSONObject(), answers::add);
        bridge.call("openTheMoon", new JSONObject(), answers::add);

        // An answer with no payload still carries code 1, an empty msg and an empty data object.
        // routePop with empty params is refused with code -1.
        assertEquals("{\"code\":1,\"msg\":\"\",\"data\":{}}", answers.get(0).toString());
        assertEquals(-1, answers.get(1).getInt("code"));
        assertEquals("params not valid", answers.get(1).getString("msg"));
        assertEquals(-2, answers.get(2).getInt("code"));
    }

    @Test
    public void paymentMethodsAnswerByNameThroughThePaymentFinder() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        // collectJsbMethods(false) yields method classes, and each is built through its
        // no-argument constructor, so every collected class must have one.
        for (Class<?> type : CJBizJSBHelper.INSTANCE.collectJsbMethods(false).values()) {
            methods.add((IJSBMethod) type.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The custom finder lets BDXBridge resolve "ttcjpay." names against the instances built
        // above.
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("ttcjpay.authAlipay", new JSONObject().put("infoStr", "apiname=com.alipay.account.auth"), answers::add);
        bridge.call("ttcjpay.noSuchMethod", new JSONObject(), answers::add);
        // Idling runs work posted to the main thread, since the payment answers may arrive after
        // the calls return.
        shadowOf(Looper.getMainLooper()).idle();

        // The auth method fails with code 0 and an unavailable message; the unknown payment name
        // still answers -2.
        assertEquals(0, answers.get(0).getInt("code"));
        assertEquals("Alipay is not available", answers.get(0).getString("msg"));
        assertEquals(-2, answers.get(1).getInt("code"));
    }
}
