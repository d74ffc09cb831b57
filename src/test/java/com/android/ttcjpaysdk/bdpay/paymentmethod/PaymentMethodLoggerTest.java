/*
 * Sets the out params in PayInfoHolder, logs a click on a bankcard method marked unsupported, and
 * clears the out params. It then reads the last recorded AppLogNewUtils event to check its name,
 * the common app_id, the method, the page_type, and the reason copied into two places.
 */
package com.android.ttcjpaysdk.bdpay.paymentmethod;

import static org.junit.Assert.assertEquals;

import app.model.PayInfoHolder;

import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The payment-method page's click event carries the payment's common params and the method's state. */
@RunWith(AppTestRunner.class)
public class PaymentMethodLoggerTest {

    @Test
    public void unsupportedMethodLogsItsReasonWithTheCommonParams() throws Exception {
        // app_id in the logged event comes from these out params, not from the method info.
        PayInfoHolder.setOutParams(new PayInfoHolder.OutParams(new JSONObject().put("source", "a").put("app_id", "800"), "cashier"));
        MethodPayTypeInfo info = new MethodPayTypeInfo();
        info.setPayType("bankcard");
        // Support status "0" with a reason: the reason is expected both as subtitle and as
        // unsupported_reason inside selected_byte_sub_pay_list.
        info.setSupportStatus("0");
        info.setUnsupportedReason("limit reached");
        // The page_type logged for this call is expected to be 3.
        new PaymentMethodLogger().walletCashierMethodClick(info, true);
        // Cleared so later tests see no out params; the event is already recorded by now.
        PayInfoHolder.setOutParams(null);

        JSONObject params = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second;
        assertEquals("wallet_cashier_choose_method_click", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        assertEquals("800", params.getString("app_id"));
        assertEquals("bankcard", params.getString("method"));
        assertEquals(3, params.getInt("page_type"));
        assertEquals("limit reached", params.getString("subtitle"));
        assertEquals("limit reached", params.getJSONObject("selected_byte_sub_pay_list").getString("unsupported_reason"));
    }
}
