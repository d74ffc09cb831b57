/*
 * Calls each identity-check XBridge method by name through a BDXBridge bound to a started
 * activity, and checks the single answer it sends. Flows that need the check SDK answer code 0
 * with a message naming the flow. Page-side methods answer code 1 with their data wrapped under
 * data.data. Methods that log write to AppLogNewUtils.events, read back with lastEvent. The last
 * test adds the payment SDK's method finder to show signAlipay answering a refusal.
 */
package com.ss.android.bytedcert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Each identity-check XBridge method called by its registered name through a page's bridge, on a
 * host without the check SDK: the check flows answer that they are not available (code 0), the
 * page-side methods answer their data (code 1).
 */
@RunWith(AppTestRunner.class)
public class CertBridgeMethodsTest {
    /**
     * A real, set-up activity, so that methods which start activities or finish the page have one
     * to act on.
     */
    private Activity page;
    private BDXBridge bridge;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        bridge = new BDXBridge(page);
    }

    /**
     * Collects answers in a list and idles the main looper, so answers posted to that looper are
     * counted too. Exactly one answer is required, and the method name is the failure message.
     */
    private JSONObject call(String name, JSONObject params) {
        List<JSONObject> answers = new ArrayList<>();
        bridge.call(name, params, answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, 1, answers.size());
        return answers.get(0);
    }

    private JSONObject call(String name) {
        return call(name, new JSONObject());
    }

    /**
     * A not-available answer is code 0 with msg built from the flow name plus a fixed suffix, e.g.
     * launchFlow: identity check is not available.
     */
    private static void assertNotAvailable(String flow, JSONObject answer) throws Exception {
        assertEquals(0, answer.getInt("code"));
        assertEquals(flow + ": identity check is not available", answer.getString("msg"));
    }

    /** Answered code 1 with the page's data object, wrapped. */
    private static JSONObject data(JSONObject answer) throws Exception {
        // The whole answer text is the failure message, so a wrong code shows what came back.
        assertEquals(answer.toString(), 1, answer.getInt("code"));
        assertTrue(answer.getJSONObject("data").getBoolean("is_wrap_data"));
        // The page's data sits one level down: answer.data carries is_wrap_data true and holds the
        // data itself under its own data key.
        return answer.getJSONObject("data").getJSONObject("data");
    }

    private static Pair<String, JSONObject> lastEvent() {
        // Returns only the most recent event of any name, so it must be read right after the call
        // that logs.
        return AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1);
    }

    @Test
    public void launchFlow() throws Exception {
        assertNotAvailable("launchFlow", call("bytedcert.launchFlow", new JSONObject().put("scene", "pay").put("flow", "live")));
    }

    @Test
    public void manualVerify() throws Exception {
        assertNotAvailable("manualVerify", call("bytedcert.manualVerify", new JSONObject().put("identity_name", "A")));
    }

    @Test
    public void preManualCheck() throws Exception {
        assertNotAvailable("preManualCheck", call("bytedcert.preManualCheck", new JSONObject().put("identity_code", "1")));
    }

    @Test
    public void takePhoto() throws Exception {
        assertNotAvailable("takePhoto", call("bytedcert.takePhoto", new JSONObject().put("type", "front")));
    }

    @Test
    public void uploadPhoto() throws Exception {
        assertNotAvailable("uploadPhoto", call("bytedcert.uploadPhoto", new JSONObject().put("type", "front")));
    }

    @Test
    public void videoCert() throws Exception {
        // The message carries the flow name openVideoCert, not the test's name.
        assertNotAvailable("openVideoCert", call("bytedcert.openVideoCert", new JSONObject().put("identity_name", "A")));
    }

    @Test
    public void videoRecord() throws Exception {
        assertNotAvailable("openVideoRecord", call("bytedcert.openVideoRecord", new JSONObject().put("view", "front")));
    }

    @Test
    public void uploadFileNeedsAUrl() throws Exception {
        // With a url the call reaches the not-available answer; with only a file name it stops at
        // url is empty.
        assertNotAvailable("upload", call("bytedcert.upload", new JSONObject().put("url", "https://example.com/up")));
        assertEquals("url is empty", call("bytedcert.upload", new JSONObject().put("file_name", "a.jpg")).getString("msg"));
    }

    @Test
    public void nfcStartNeedsNfc() throws Exception {
        // On this host startNFC answers code 0 with its own NFC message rather than the
        // not-available one.
        JSONObject answer = call("bytedcert.startNFC", new JSONObject().put("type", "id_card"));
        assertEquals(0, answer.getInt("code"));
        assertEquals("NFC is not supported", answer.getString("msg"));
    }

    @Test
    public void nfcStop() throws Exception {
        // Success with an empty data object: length 0 means it has no keys.
        assertEquals(0, data(call("bytedcert.stopNFC")).length());
    }

    @Test
    public void openLoginOnLoggedOutHost() throws Exception {
        // The host has no logged-in user, so is_login comes back false.
        assertEquals(false, data(call("bytedcert.openLoginPage")).getBoolean("is_login"));
    }

    @Test
    public void openPageOpensTheUrl() throws Exception {
        assertEquals(0, data(call("bytedcert.openPage", new JSONObject().put("url", "https://example.com/faq"))).length());
        // The url is started from the page as an ACTION_VIEW intent, read back from the activity's
        // shadow.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/faq", opened.getDataString());
        // A call with a title but no url is refused with url is empty.
        assertEquals("url is empty", call("bytedcert.openPage", new JSONObject().put("title", "FAQ")).getString("msg"));
    }

    @Test
    public void openPageWithAUrlNoAppOpensAnswersSo() throws Exception {
        // With activity checking on, starting an intent that no activity resolves fails, and the
        // method answers that as code 0.
        shadowOf(page.getApplication()).checkActivities(true);
        JSONObject answer = call("bytedcert.openPage", new JSONObject().put("url", "nosuchapp://faq"));
        assertEquals(0, answer.getInt("code"));
        assertEquals("no app can open the url", answer.getString("msg"));
    }

    @Test
    public void openAndCloseOpensClosesAndAnswersTheData() throws Exception {
        // The data passed in comes back as the answer's data; the page both opens the url and
        // finishes.
        JSONObject answer = call("bytedcert.openAndClose", new JSONObject().put("url", "https://example.com/done")
                .put("data", new JSONObject().put("result", "ok")));
        assertEquals("ok", data(answer).getString("result"));
        assertEquals("https://example.com/done", shadowOf(page).getNextStartedActivity().getDataString());
        // isFinishing confirms the close half of the call.
        assertTrue(page.isFinishing());
    }

    @Test
    public void removeEventListener() throws Exception {
        assertEquals(0, data(call("bytedcert.removeEvtListener", new JSONObject().put("name", "close"))).length());
    }

    @Test
    public void sendEvent() throws Exception {
        assertEquals(0, data(call("bytedcert.sendEvent", new JSONObject().put("name", "close"))).length());
    }

    @Test
    public void sendLog() throws Exception {
        assertEquals(0, data(call("bytedcert.sendLog", new JSONObject().put("eventName", "cert_log"))).length());
    }

    @Test
    public void setPageLoaded() throws Exception {
        assertEquals(0, data(call("bytedcert.setPageLoaded")).length());
    }

    @Test
    public void showDialog() throws Exception {
        assertEquals(0, data(call("bytedcert.dialogShow", new JSONObject().put("type", 1).put("title", "T"))).length());
    }

    @Test
    public void showLoading() throws Exception {
        assertEquals(0, data(call("bytedcert.showLoading", new JSONObject().put("message", "wait"))).length());
    }

    @Test
    public void showToast() throws Exception {
        assertEquals(0, data(call("bytedcert.toast", new JSONObject().put("message", "hi"))).length());
    }

    @Test
    public void takeOcrPhoto() throws Exception {
        assertEquals(0, data(call("bytedcert.takeOCRPhoto", new JSONObject().put("type", "front"))).length());
    }

    @Test
    public void trackFlowAbilityLogsTheName() throws Exception {
        // The answer is checked only for code 1, through data. The log event has a fixed name, and
        // the name parameter is copied into its params.
        data(call("bytedcert.trackFlowAbility", new JSONObject().put("name", "ocr")));
        assertEquals("byted_cert_flow_ability", lastEvent().first);
        assertEquals("ocr", lastEvent().second.getString("name"));
    }

    @Test
    public void uploadEventLogsTheEventAndNeedsOne() throws Exception {
        // The event value becomes the log event's name, and the message object's fields become its
        // params. Without event, the call answers event is empty.
        data(call("bytedcert.uploadEvent", new JSONObject().put("event", "cert_ocr_done")
                .put("message", new JSONObject().put("side", "front"))));
        assertEquals("cert_ocr_done", lastEvent().first);
        assertEquals("front", lastEvent().second.getString("side"));
        assertEquals("event is empty", call("bytedcert.uploadEvent").getString("msg"));
    }

    /** The payment finder's signAlipay signs through the Alipay service, which refuses here. */
    @Test
    public void signAlipayIsRefusedWithoutAlipay() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        // Instantiates each JSB method class the payment helper collects through its no-argument
        // constructor. They are exposed through a custom finder so that ttcjpay names resolve on
        // this bridge.
        for (Class<?> cls : CJBizJSBHelper.INSTANCE.collectJsbMethods(false).values()) {
            methods.add((IJSBMethod) cls.newInstance());
        }
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        JSONObject answer = call("ttcjpay.signAlipay", new JSONObject().put("appId", "2021").put("sign_params", "a=b"));
        // The refusal is code 0 with the Alipay message, and data.code is the string 4000.
        assertEquals(answer.toString(), 0, answer.getInt("code"));
        assertEquals("Alipay is not available", answer.getString("msg"));
        assertEquals("4000", answer.getJSONObject("data").getString("code"));
    }
}
