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

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** "ttcjpay.uploadMedia" through the biz registry: a missing file fails the call before any upload. */
@RunWith(AppTestRunner.class)
public class UploadMediaBridgeTest {

    @Test
    public void missingFileFailsWithErrorCode() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> cls : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) cls.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("ttcjpay.uploadMedia", new JSONObject().put("file_paths", new JSONArray().put("/nope.jpg"))
                .put("url", "http://localhost/upload"), answers::add);

        JSONObject data = answers.get(0).getJSONObject("data");
        assertEquals(1, data.getInt("code"));
        assertEquals("file not found: /nope.jpg", data.getString("msg"));
    }
}
