package com.ss.android.bytedcert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall;
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.ss.android.bytedcert.annix.adapter.x_bridge.NfcCanUseXBridge;
import com.ss.android.bytedcert.annix.adapter.x_bridge.OpenFaceLiveXBridge;
import com.ss.android.bytedcert.annix.adapter.x_bridge.WebEventXBridge;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Identity-check bridge methods called as the bridge calls them, on a host without the check SDK. */
public class CertBridgeTest {

    private static Map<String, ?> call(IDLXBridgeMethod method, Map<String, Object> params) {
        final BaseBridgeCall<Map<String, Object>> call = new BaseBridgeCall<>(method.getName(), "bytedcert", params);
        final List<Map<String, ?>> answers = new ArrayList<>();
        method.realHandle(new IBDXBridgeContext() {
            @Override
            public BaseBridgeCall<?> getBridgeCall() {
                return call;
            }

            @Override
            public Activity getOwnerActivity() {
                return null;
            }
        }, params, answers::add);
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void checkFlowsAnswerNotAvailableAndEventsAreLogged() {
        Map<String, ?> live = call(new OpenFaceLiveXBridge(), new HashMap<>());
        assertEquals(0, live.get("code"));
        assertTrue(((String) live.get("msg")).contains("not available"));

        Map<?, ?> nfc = (Map<?, ?>) call(new NfcCanUseXBridge(), new HashMap<>()).get("data");
        assertEquals(false, ((Map<?, ?>) nfc.get("data")).get("support"));

        Map<String, Object> params = new HashMap<>();
        params.put("event", "cert_page_show");
        params.put("data", new HashMap<>(Map.of("step", "1")));
        assertEquals(1, call(new WebEventXBridge(), params).get("code"));
        assertEquals("cert_page_show", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        assertEquals(0, call(new WebEventXBridge(), new HashMap<>()).get("code"));
    }
}
