package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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

/** A payment page asks for the live plugin through its bridge; the host here gives no live plugin. */
@RunWith(AppTestRunner.class)
public class JSBCheckLivePluginTest {

    @Test
    public void onlyCheckCountsAMissingPluginHelperAsAvailableAndInstallGetsNoAnswer() throws Exception {
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.addCustomMethodFinder(new CJMethodFinder(Collections.<IJSBMethod>singletonList(new JSBCheckLivePlugin())));
        List<JSONObject> answers = new ArrayList<>();
        bridge.call("ttcjpay.checkLivePlugin", new JSONObject().put("is_only_check", true), answers::add);
        bridge.call("ttcjpay.checkLivePlugin", new JSONObject().put("is_only_check", false), answers::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0).getInt("code"));
        assertTrue(answers.get(0).toString(), answers.get(0).toString().contains("\"is_available\":true"));
    }
}
