/*
 * Handles the page bridge call named ttcjpay.authAlipay. It takes the auth info string from the
 * page's params and, when that string is not empty, starts an Alipay authorization on the hosting
 * Activity. The result reaches the page's callback through an adapter; an empty string instead
 * reports code 3 at once.
 */
package com.android.ttcjpaysdk.base.alipay.jsb;

import X.BridgeResultHelper;
import X.JsbAuthParams;
import X.JsbCallback;
import X.JsbNetCallback;
import X.JsbParams;
import X.AuthCallbackAdapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.alipay.CJPayAliPaymentService;
import com.android.ttcjpaysdk.base.alipay.jsb.gen.AbsJsbAuthAlipay;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class JSBAuthAliPay extends AbsJsbAuthAlipay {
    @Override
    public final Map filterInputCheckers(JsbParams params) {
        CheckNpeV2.throwNpe1(params, 0);
        // An empty map means no key failed its check, so the call goes through.
        return MapsKt.emptyMap();
    }

    @Override
    public final void handleInvoke(Context context, JsbParams params, JsbCallback callback) {
        JsbAuthParams authParams = (JsbAuthParams) params;
        JsbNetCallback netCallback = (JsbNetCallback) callback;
        CheckNpeV2.throwNpe2(authParams, netCallback, 0, 0);
        String infoStr = authParams.infoStr;
        if (!TextUtils.isEmpty(infoStr)) {
            CJPayAliPaymentService service = new CJPayAliPaymentService();
            CheckNpeV2.throwNpe1(context, 0);
            // The context is cast to Activity, so a non-Activity context throws ClassCastException
            // here.
            service.authAlipay((Activity) context, infoStr, true, new AuthCallbackAdapter(netCallback));
            return;
        }
        // A null or empty infoStr skips authorization and reports code 3 with no data.
        BridgeResultHelper.reportResult(netCallback, null, null, 3);
    }
}
