/*
 * Handles the page bridge call named ttcjpay.signAlipay. It reads appId, merchantId and
 * sign_params from the page's params and looks up the Alipay payment service from the service
 * manager. That service runs an independent sign, and results return through an adapter that wraps
 * the output callback.
 */
package com.android.ttcjpaysdk.base.alipay.jsb;

import X.JsbCallback;
import X.JsbParams;
import X.JsbSignOutput;
import X.JsbSignParams;
import X.SignCallbackAdapter;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.alipay.jsb.gen.AbsJsbSignAlipay;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayAliPaymentService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBSignAlipay extends AbsJsbSignAlipay {
    @Override
    public final void handleInvoke(Context context, JsbParams idlParams, JsbCallback idlCB) {
        JsbSignParams params = (JsbSignParams) idlParams;
        JsbSignOutput output = (JsbSignOutput) idlCB;
        CheckNpeV2.throwNpe2(params, output, 0, 0);
        ICJPayAliPaymentService iCJPayAlipayService = CJPayServiceManager.getInstance().getIService(ICJPayAliPaymentService.class);
        String appId = params.appId;
        String merchantId = params.merchantId;
        String signParams = params.sign_params;
        // A non-Activity context becomes null instead of failing a cast, unlike the auth handler.
        Activity activity = context instanceof Activity ? ((Activity) context) : null;
        // With no service registered nothing is called, so the page's callback gets no result.
        if (iCJPayAlipayService != null) {
            iCJPayAlipayService.independentSign(activity, signParams, appId, merchantId, new SignCallbackAdapter(output));
        }

    }

    @Override
    public final Map filterInputCheckers(JsbParams idlParams) {
        CheckNpeV2.throwNpe1(idlParams, 0);
        // Null means no key failed its check, so the call goes through.
        return null;
    }
}
