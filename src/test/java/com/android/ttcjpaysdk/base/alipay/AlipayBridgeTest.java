/*
 * Builds an xbridge on an activity and instantiates every class the biz helper collects with the
 * false flag. It then calls the Alipay auth method twice. With an infoStr it answers code 0, a
 * not-available message and inner code 4000; without one it answers code 0 and an empty message.
 */
package com.android.ttcjpaysdk.base.alipay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The Alipay bridge methods as a payment page calls them: the biz-module registry's methods behind
 * a CJMethodFinder on the page's bridge.
 */
@RunWith(AppTestRunner.class)
public class AlipayBridgeTest {

    @Test
    public void authorizationIsRefusedWithoutAlipay() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> cls : CJBizJSBHelper.INSTANCE.collectJsbMethods(false).values()) {
            // Each collected class is created through its no-argument constructor.
            methods.add((IJSBMethod) cls.newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).get());
        // The finder makes the collected methods reachable by their ttcjpay names on this bridge.
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        List<JSONObject> answers = new ArrayList<>();
        // No looper is idled before the checks, so both answers arrive synchronously, in call
        // order.
        bridge.call("ttcjpay.authAlipay", new JSONObject().put("infoStr", "apiname=com.alipay.account.auth"), answers::add);
        bridge.call("ttcjpay.authAlipay", new JSONObject(), answers::add);

        assertEquals(answers.toString(), 0, answers.get(0).getInt("code"));
        assertEquals("Alipay is not available", answers.get(0).getString("msg"));
        assertEquals("4000", answers.get(0).getJSONObject("data").getString("code"));
        assertEquals(0, answers.get(1).getInt("code"));
        assertEquals("", answers.get(1).getString("msg"));
    }
}
