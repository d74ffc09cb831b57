/*
 * Calls four identity-check methods on a BDXBridge built without an activity and checks their
 * answers by position. The live check flow answers code 0, not available. caniuseNFC reports
 * support false. webEvent with an event logs it and answers 1, and webEvent without one answers 0.
 */
package com.ss.android.bytedcert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Identity-check bridge methods called by name through a page's bridge, on a host without the check SDK. */
@RunWith(AppTestRunner.class)
public class CertBridgeTest {

    @Test
    public void checkFlowsAnswerNotAvailableAndEventsAreLogged() throws Exception {
        // null is passed in place of an activity, and each of the four methods below still has to
        // answer.
        BDXBridge bridge = new BDXBridge(null);
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("bytedcert.openLiveCert", new JSONObject(), answers::add);
        bridge.call("bytedcert.caniuseNFC", new JSONObject(), answers::add);
        bridge.call("bytedcert.webEvent", new JSONObject().put("event", "cert_page_show")
                .put("data", new JSONObject().put("step", "1")), answers::add);
        bridge.call("bytedcert.webEvent", new JSONObject(), answers::add);

        // Answers are read by position, in the order of the calls above, without idling any
        // looper.
        assertEquals(0, answers.get(0).getInt("code"));
        assertTrue(answers.get(0).getString("msg").contains("not available"));
        assertEquals(false, answers.get(1).getJSONObject("data").getJSONObject("data").getBoolean("support"));
        assertEquals(1, answers.get(2).getInt("code"));
        assertEquals("cert_page_show", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        assertEquals(0, answers.get(3).getInt("code"));
    }
}
