/*
 * Stand-in for the payment SDK's Alipay module (outside code, not served by a registry), which
 * hands authorization and agreement signing to the Alipay app. No Alipay app or SDK is here: every
 * request answers with Alipay's failure status (resultStatus 4000), so nothing is authorized or
 * signed.
 */
package com.android.ttcjpaysdk.base.alipay;

import android.app.Activity;

import com.android.ttcjpaysdk.base.service.ICJPayAliPaymentService;

import java.util.LinkedHashMap;
import java.util.Map;

public class CJPayAliPaymentService implements ICJPayAliPaymentService {
    public interface AuthCallback {
        void onAuthResult(Map<String, String> result);
    }

    public static Map<String, String> unavailable() {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        result.put("result", "");
        return result;
    }

    public void authAlipay(Activity activity, String infoStr, boolean showLoading, AuthCallback callback) {
        if (callback != null) {
            callback.onAuthResult(unavailable());
        }
    }

    @Override
    public void independentSign(Activity activity, String signParams, String appId, String merchantId, SignCallback callback) {
        if (callback != null) {
            callback.onSignResult(unavailable());
        }
    }
}
