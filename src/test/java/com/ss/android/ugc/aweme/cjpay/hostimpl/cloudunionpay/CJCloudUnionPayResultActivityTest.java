/*
 * Registers a fake pay plug-in service in CJServiceManager whose event and result callbacks append
 * to one list, then opens CJCloudUnionPayResultActivity with a payData JSON string. A trade number
 * with an env value makes the screen start the pay activity for result, with paydata and mode
 * extras; that activity's answer finishes the screen and is reported. Two later opens finish at
 * once: one reuses the trade number, the other has empty payData. The final list shows the order
 * of every report across all three opens.
 */
package com.ss.android.ugc.aweme.cjpay.hostimpl.cloudunionpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.caijing.sdk.infra.base.api.plugin.PlugInCloudUnionPayService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The cloud UnionPay plug-in opens the result screen with a trade and hears how it ended. */
@RunWith(AppTestRunner.class)
public class CJCloudUnionPayResultActivityTest {
    /**
     * Shared by all three opens, because the registered service appends to it for the whole test.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Only create runs. The pay activity is read back right after, so the screen starts it during
     * onCreate.
     */
    private CJCloudUnionPayResultActivity open(String payData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CJCloudUnionPayResultActivity.class).putExtra("payData", payData);
        ActivityController<CJCloudUnionPayResultActivity> controller = Robolectric.buildActivity(CJCloudUnionPayResultActivity.class, intent);
        return controller.create().get();
    }

    @Test
    public void unionPayAnswerIsHeardAndAPaidTradeIsNotPaidTwice() {
        CJServiceManager.registerService(PlugInCloudUnionPayService.class, new PlugInCloudUnionPayService() {
            public boolean isInstalled(Context context) { return false; }
            // "s1" is the session that prefixes every notified result, for example "s1:success".
            public Object currentSession() { return "s1"; }
            public void reportEvent(Object session, String event, String params) { results.add(event); }
            public void notifyResult(Object session, String result) { results.add(session + ":" + result); }
        });
        CJCloudUnionPayResultActivity activity = open("{\"tn\":\"T1\",\"__cloud_union_pay_env\":\"01\"}");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The trade number "T1" becomes the paydata extra and the env value "01" becomes mode.
        assertEquals("com.unionpay.uppay.PayActivity", started.intent.getComponent().getClassName());
        assertEquals("T1", started.intent.getStringExtra("paydata"));
        assertEquals("01", started.intent.getStringExtra("mode"));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertTrue(activity.isFinishing());

        // Reopening with the already-paid "T1" finishes at once and reports "s1:success" again
        // without starting the pay activity. Empty payData reports "s1:fail_tn_empty".
        assertTrue(open("{\"tn\":\"T1\"}").isFinishing());
        assertTrue(open("").isFinishing());
        // The report order is: the front callback event from the first answer, its success, the
        // repeated success, then the empty-trade failure.
        assertEquals("[wallet_cashier_unionpay_front_callback, s1:success, s1:success, s1:fail_tn_empty]", results.toString());
    }
}
