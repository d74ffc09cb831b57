/*
 * Tests JSBVipInfo in two ways: by calling handle directly with a callback that records answers,
 * and by name through a bridge whose finder holds every method CJBizJSBHelper collects. The first
 * test writes text that is not JSON into the vip_tag setting and expects a single raw-success
 * answer with is_vip false. The second test reads the CJLogTracker log lines and checks the
 * fe_to_native_duration logged for a call that carries timestamps and for one that carries none.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import X.JsbHandleCallback;

import android.app.Activity;
import android.os.Looper;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The "ttcjpay.vipInfo" bridge method as a container and a page's bridge call it. */
@RunWith(AppTestRunner.class)
public class JSBVipInfoTest {

    @Test
    public void anUnparsableVipTagAnswersNotVip() throws Exception {
        // The setting is written before handle runs because the answer is built from it, and the
        // test expects a parse failure to still give an answer.
        CJPaySettingsManager.getInstance().putSetting("vip_tag", "not json");
        final List<JSONObject> answers = new ArrayList<>();
        JSBVipInfo method = new JSBVipInfo();
        assertEquals("ttcjpay.vipInfo", method.getName());
        method.handle(null, new JSONObject(), new JsbHandleCallback() {
            @Override
            public void onResult(int code, String msg, Object result) {
                // onResult adds an empty object with no is_vip key, so getBoolean below would
                // throw if this path answered instead of onRawSuccess.
                answers.add(new JSONObject());
            }

            @Override
            public void onRawSuccess(JSONObject result) {
                answers.add(result);
            }
        });
        assertEquals(answers.toString(), 1, answers.size());
        assertFalse(answers.get(0).getBoolean("is_vip"));
    }

    @Test
    public void aPageCallReportsItsPageToNativeTime() throws Exception {
        List<IJSBMethod> methods = new ArrayList<>();
        // The values of collectJsbMethods(true) are classes, and each is built through its
        // no-argument constructor, so every collected class needs one.
        for (Class<?> type : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) type.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(Robolectric.buildActivity(Activity.class).setup().get());
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        // The two timestamps are 40 ms apart: 1700000000040 minus 1700000000000 gives the 40
        // expected for this call.
        bridge.call("ttcjpay.vipInfo", new JSONObject().put("cj_jsb_fe_invoke_timestamp", 1700000000000L)
                .put("cj_jsb_native_invoke_timestamp", 1700000000040L), answer -> { });
        // This call carries no timestamps, and the durations expected for it are 0.
        bridge.call("ttcjpay.vipInfo", new JSONObject(), answer -> { });
        // Idling the main looper runs the posted work, so the log lines for both calls exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<Long> durations = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CJLogTracker")) {
            // Each matching message is an event name, a space, then JSON, so only the text after
            // the first space is parsed.
            if (item.msg.startsWith("wallet_rd_jsb_invoke ") || item.msg.startsWith("wallet_rd_jsb_callback ")) {
                durations.add(new JSONObject(item.msg.substring(item.msg.indexOf(' ') + 1)).getLong("fe_to_native_duration"));
            }
        }
        // Each call logs both an invoke line and a callback line, and the timed call's pair comes
        // first: 40, 40, then 0, 0 for the untimed call.
        assertEquals(Arrays.asList(40L, 40L, 0L, 0L), durations);
    }
}
