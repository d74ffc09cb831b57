/*
 * Builds a bridge over every collected bridge method and calls the page-state methods by name.
 * Each call is checked two ways: by what it told the container registered as
 * BridgeContextProvider, and by what it answered. setVisible is called once before any container
 * is registered and once after, so the told list shows that only the later call reached the
 * container, while both calls answered. goSettings is checked through the activity it starts,
 * vipInfo through its is_vip text, and encrypt through its code when given a key that cannot be
 * parsed.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.BridgeContextProvider;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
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
 * goSettings, backBlock, blockNativeBack, sendPageStatus and setVisible (and encrypt and vipInfo, whose other
 * tests call them directly), called by name on a page's bridge.
 */
@RunWith(AppTestRunner.class)
public class PageStateBridgeMethodsTest {
    /**
     * This ComponentActivity backs the bridge and records the settings intent that goSettings
     * starts.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final List<JSONObject> answers = new ArrayList<>();
    /**
     * Holds one readable line for each container call, in the order the methods make them.
     */
    private final List<String> told = new ArrayList<>();

    @Test
    public void eachMethodTellsTheContainerAndAnswers() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        for (Class<?> type : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) type.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(activity);
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        // Made before any container is registered: it still answers with code 1, but adds no
        // "visible" entry to told, so told holds only one.
        bridge.call("ttcjpay.setVisible", new JSONObject(), answers::add);
        // Each of the four reporting methods appends a line built from its arguments;
        // provideContext and getRiskInfo return null.
        BridgeContextProvider container = new BridgeContextProvider() {
            public void setVisible() {
                told.add("visible");
            }

            public void onBlockNativeBack() {
                told.add("blockNativeBack");
            }

            public void reportPageStatus(int code, String url, String errMsg) {
                told.add("status " + code + " " + url + " " + errMsg);
            }

            public void showBackBlock(int policy, String title, String context, String confirm, String cancel, String enableAnimation) {
                told.add("backBlock " + policy + " " + title + " " + context + " " + confirm + " " + cancel);
            }

            public JSONObject provideContext() {
                return null;
            }

            public Object getRiskInfo() {
                return null;
            }
        };
        // Every method is given the same container, so whichever collected class asks for it gets
        // it.
        for (IJSBMethod method : methods) {
            method.registerService(BridgeContextProvider.class, container);
        }
        bridge.call("ttcjpay.goSettings", new JSONObject(), answers::add);
        // These fields reach showBackBlock as policy, title, context, confirm and cancel, and are
        // joined with spaces as "backBlock 1 Leave? Unpaid Stay Leave".
        bridge.call("ttcjpay.backBlock", new JSONObject().put("policy", 1).put("title", "Leave?").put("context", "Unpaid")
                .put("confirm", "Stay").put("cancel", "Leave"), answers::add);
        bridge.call("ttcjpay.blockNativeBack", new JSONObject(), answers::add);
        // err_msg in the params arrives as the errMsg argument of reportPageStatus.
        bridge.call("ttcjpay.sendPageStatus", new JSONObject().put("code", 1).put("url", "https://pay.test/p").put("err_msg", "timeout"), answers::add);
        bridge.call("ttcjpay.setVisible", new JSONObject(), answers::add);
        // vip_tag is set to non-JSON text just before vipInfo, so that answer carries is_vip
        // false.
        CJPaySettingsManager.getInstance().putSetting("vip_tag", "not json");
        bridge.call("ttcjpay.vipInfo", new JSONObject(), answers::add);
        // The public_key cannot be parsed, and this answer is expected to have code 0, unlike the
        // page-state calls.
        bridge.call("ttcjpay.encrypt", new JSONObject().put("data", "x").put("public_key", "not a key"), answers::add);
        // Posted work is run before any effect is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // goSettings starts an intent with the system settings action.
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // told lists the container calls in call order; the first setVisible made none.
        assertEquals("[backBlock 1 Leave? Unpaid Stay Leave, blockNativeBack, status 1 https://pay.test/p timeout, visible]", told.toString());
        assertEquals(answers.toString(), 8, answers.size());
        // Answers 0 to 5 are the early setVisible, the four calls after it, and the second
        // setVisible, and all of them must have code 1.
        for (JSONObject answer : answers.subList(0, 6)) {
            assertEquals(answer.toString(), 1, answer.getInt("code"));
        }
        // The vipInfo answer is checked only for the is_vip false text, not for its layout.
        assertTrue(answers.get(6).toString(), answers.get(6).toString().contains("\"is_vip\":false"));
        assertEquals(answers.get(7).toString(), 0, answers.get(7).getInt("code"));
    }
}
