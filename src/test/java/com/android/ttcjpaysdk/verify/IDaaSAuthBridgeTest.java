/*
 * Calls "ttcjpay.iDaaSAuth" three times through a bridge over all collected methods and checks
 * each answer's data. Without actionType but with cmccParams the answer has bizCode 1002; with
 * fetchInfo it has an infoData JSON string whose carrier is empty; with transmit it has bizCode
 * 1001.
 */
package com.android.ttcjpaysdk.verify;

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

/** The verify module's "ttcjpay.iDaaSAuth" as a page calls it through the biz registry; no auth SDK is here. */
@RunWith(AppTestRunner.class)
public class IDaaSAuthBridgeTest {

    @Test
    public void actionsAnswerWithoutAnAuthService() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> cls : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) cls.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        List<JSONObject> answers = new ArrayList<>();
        // No actionType is sent here, only cmccParams.
        bridge.call("ttcjpay.iDaaSAuth", new JSONObject().put("cmccParams", "p=1"), answers::add);
        bridge.call("ttcjpay.iDaaSAuth", new JSONObject().put("actionType", "fetchInfo"), answers::add);
        bridge.call("ttcjpay.iDaaSAuth", new JSONObject().put("actionType", "transmit"), answers::add);

        // Answers are read by index with no wait, so all three must arrive before their calls
        // return, in call order.
        assertEquals(1002, answers.get(0).getJSONObject("data").getInt("bizCode"));
        // infoData is a JSON string, not an object, so it is parsed a second time.
        JSONObject info = new JSONObject(answers.get(1).getJSONObject("data").getString("infoData"));
        assertEquals("", info.getString("carrier"));
        assertEquals(1001, answers.get(2).getJSONObject("data").getInt("bizCode"));
    }
}
