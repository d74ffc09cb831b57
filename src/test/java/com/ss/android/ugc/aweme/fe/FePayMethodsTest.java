/*
 * Calls the payment bridge methods by name and checks that each one reports a refused or failed
 * payment, and that missing inputs are named in msg. preparePay answers asynchronously, so its
 * test polls the answer list while idling the main looper.
 */
package com.ss.android.ugc.aweme.fe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A page of the started app asks the payment methods, by name, to pay: nothing is ever paid here. */
@RunWith(AppTestRunner.class)
public class FePayMethodsTest extends PageBridgeTestBase {
    @Test
    public void payAnswersUnpaidAndNeedsAnOrder() throws Exception {
        // pay with an order id answers code 0 with a not-available message; with no data, the
        // message says there is no order.
        JSONObject paid = call("pay", new JSONObject().put("data", new JSONObject().put("order_id", "1")));
        assertEquals(0, paid.getInt("code"));
        assertEquals("payment is not available", paid.getString("msg"));
        assertEquals("no order to pay", call("pay", new JSONObject()).getString("msg"));
        // tTPay answers 102, the same code the cashier and scheme calls below answer with.
        assertEquals(102, call("tTPay", new JSONObject().put("sdk_info", new JSONObject())).getInt("code"));
    }

    @Test
    public void cashierAndSchemeReportFailedPayment() throws Exception {
        assertEquals(102, call("cJModalView", new JSONObject().put("url", "https://pay.invalid")).getInt("code"));
        assertEquals(102, call("cJOpenSchema", new JSONObject().put("schema", "sslocal://cjpay")).getInt("code"));
        // cJPrefetch hands the current activity to TTCJPayUtils as its context, checked by
        // identity with assertSame.
        call("cJPrefetch", new JSONObject().put("app_id", "a"));
        assertSame(activity, TTCJPayUtils.getInstance().getContext());
        assertEquals("1", call("commerceGetCJInfo", new JSONObject()).getJSONObject("data").getString("bio_type"));
    }

    @Test
    public void alipayAuthIsRefusedAndNeedsInfo() throws Exception {
        JSONObject auth = call("authAliPay", new JSONObject().put("infoStr", "x"));
        // The auth answer has code 0, and its data carries resultStatus 4000. Without infoStr, the
        // msg names the missing field instead.
        assertEquals(0, auth.getInt("code"));
        assertEquals("4000", auth.getJSONObject("data").getString("resultStatus"));
        assertEquals("infoStr is null", call("authAliPay", new JSONObject()).getString("msg"));
    }

    @Test
    public void preparePayNeedsAnOrderIdAndFailsOffline() throws Exception {
        assertEquals("prepay order id is null", call("preparePay", new JSONObject()).getString("msg"));
        // The call with an order id answers later. The loop polls up to 100 times with 50 ms
        // sleeps, about five seconds, and the test needs only code 0 with a non-empty message.
        call("preparePay", new JSONObject().put("prepay_order_id", "7"));
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, answers.get(0).getInt("code"));
        assertTrue(answers.get(0).getString("msg").length() > 0);
    }
}
