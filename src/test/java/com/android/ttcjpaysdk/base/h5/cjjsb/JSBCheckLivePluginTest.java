/*
 * Calls the live-plugin check method by name three times: once only checking, and twice asking for
 * an install, in the background and not. Every answer must have code 1 with is_available false,
 * and the main looper is idled first so all three have arrived.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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

/** A payment page asks for the live plugin through its bridge; the host here has no live plugin. */
@RunWith(AppTestRunner.class)
public class JSBCheckLivePluginTest {

    @Test
    public void checkSaysNotAvailableAndEveryInstallAnswersFailed() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> type : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            // Each collected class is created through its declared no-argument constructor.
            methods.add((IJSBMethod) type.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        // The finder makes the collected methods reachable by their ttcjpay names on this bridge.
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        List<JSONObject> answers = new ArrayList<>();
        // is_only_check true asks only whether the plugin is available.
        bridge.call("ttcjpay.checkLivePlugin", new JSONObject().put("is_only_check", true), answers::add);
        // The two install requests differ only in is_install_background.
        bridge.call("ttcjpay.checkLivePlugin", new JSONObject().put("is_only_check", false).put("is_install_background", true), answers::add);
        bridge.call("ttcjpay.checkLivePlugin", new JSONObject().put("is_only_check", false).put("is_install_background", false), answers::add);
        // Answers posted to the main looper are delivered here, before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, answers.size());
        for (JSONObject answer : answers) {
            // Every call, install or not, answers code 1 with is_available false.
            assertEquals(answer.toString(), 1, answer.getInt("code"));
            assertEquals(answer.toString(), false, answer.getJSONObject("data").getBoolean("is_available"));
        }
    }
}
