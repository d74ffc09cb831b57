package com.android.ttcjpaysdk.base.service;

import android.app.Activity;

import java.util.Map;

/**
 * The payment SDK's Alipay service: signs a merchant's Alipay agreement in Alipay.
 */
public interface ICJPayAliPaymentService {
    interface SignCallback {
        /** Alipay's answer: resultStatus, memo and result. */
        void onSignResult(Map<String, String> result);
    }

    void independentSign(Activity activity, String signParams, String appId, String merchantId, SignCallback callback);
}
