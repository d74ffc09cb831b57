package com.ss.android.ugc.aweme.bridge;

import static org.junit.Assert.assertEquals;

import X.JsCallback;

import android.app.Activity;

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall;
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext;
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod;
import com.ss.android.bytedcert.annix.adapter.x_bridge.SetCertStatusXBridge;
import com.ss.android.bytedcert.annix.adapter.x_bridge.SwitchLanguageXBridge;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.fe.method.RoutePopMethod;
import com.ss.android.ugc.aweme.fe.method.commerce.GetLiveGameParamsMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

/** Bridge methods called as the bridge calls them: a params map or JSON in, the answer out. */
public class BridgeMethodsTest {

    private static Map<String, ?> call(IDLXBridgeMethod method, Map<String, Object> params) {
        final BaseBridgeCall<Map<String, Object>> call = new BaseBridgeCall<>(method.getName(), "bytedcert", params);
        IBDXBridgeContext context = new IBDXBridgeContext() {
            @Override
            public BaseBridgeCall<?> getBridgeCall() {
                return call;
            }

            @Override
            public Activity getOwnerActivity() {
                return null;
            }
        };
        final List<Map<String, ?>> answers = new ArrayList<>();
        method.realHandle(context, params, answers::add);
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void idlMethodsAnswerThroughTheirResultModel() {
        Map<String, Object> params = new HashMap<>();
        params.put("language", "en");
        Map<String, ?> ok = call(new SwitchLanguageXBridge(), params);
        assertEquals(1, ok.get("code"));
        Map<?, ?> data = (Map<?, ?>) ok.get("data");
        assertEquals("success", data.get("data"));
        assertEquals(false, data.get("is_wrap_data"));

        params = new HashMap<>();
        params.put("cert_status", 2);
        Map<String, ?> failed = call(new SetCertStatusXBridge(), params);
        assertEquals(0, failed.get("code"));
        assertEquals("错误调用", failed.get("msg"));
    }

    @Test
    public void javaMethodsGetTheCallInTheFormTheyHandle() throws Exception {
        final List<Object> answers = new ArrayList<>();
        BaseCommonJavaMethod.IReturn callback = new BaseCommonJavaMethod.IReturn() {
            @Override
            public void onResult(int code, String msg, Object data) {
                answers.add(code + ":" + msg + ":" + data);
            }

            @Override
            public void onRawSuccess(JSONObject data) {
                answers.add(data);
            }
        };
        new GetLiveGameParamsMethod(null).handle(new JSONObject(), callback);
        new RoutePopMethod().handle(new JSONObject(), callback);
        assertEquals("1::{}", answers.get(0));
        assertEquals("-1:params not valid:null", answers.get(1));
    }
}
