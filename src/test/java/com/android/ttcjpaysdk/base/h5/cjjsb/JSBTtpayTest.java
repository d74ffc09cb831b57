/*
 * Builds a bridge on an activity set up by Robolectric, gives it only a JSBTtpay instance, and
 * calls "ttcjpay.ttpay" by name with a service number and a JSON-string sdk_info. The test expects
 * exactly one answer, with code 102 inside its data object.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A payment page pays an order through "ttcjpay.ttpay"; the pay SDK's stand-in answers unpaid (102). */
@RunWith(AppTestRunner.class)
public class JSBTtpayTest {

    @Test
    public void theGeneralPayAnswersUnpaid() throws Exception {
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        // The finder holds this one method, so the call by name can only resolve to JSBTtpay.
        bridge.addCustomMethodFinder(new CJMethodFinder(Collections.<IJSBMethod>singletonList(new JSBTtpay())));
        List<JSONObject> answers = new ArrayList<>();
        // sdk_info is passed as a JSON string, not a nested object, and answers::add collects
        // whatever the bridge sends back.
        bridge.call("ttcjpay.ttpay", new JSONObject().put("service", 12).put("sdk_info", "{\"trade_no\":\"1\"}"), answers::add);

        // The answer list is the failure message, so a failing size check shows every answer
        // received; the check also fails on a second answer.
        assertEquals(answers.toString(), 1, answers.size());
        assertEquals(102, answers.get(0).getJSONObject("data").getInt("code"));
    }
}
