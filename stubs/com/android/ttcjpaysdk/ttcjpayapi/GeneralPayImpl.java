/*
 * Stand-in for the pay SDK's general payment (outside code, not served by a registry), registered
 * with the payment SDK's service manager (META-INF/services/X.IGeneralPay). No cashier or payment
 * server is here: every payment answers failed (code 102). Nothing is ever paid.
 */
package com.android.ttcjpaysdk.ttcjpayapi;

import X.IGeneralPay;
import X.PayResultCallback;

import android.app.Activity;

public final class GeneralPayImpl implements IGeneralPay {
    @Override
    public void pay(Activity activity, String sdkInfo, int service, String subWay, String referer, String ext,
                    String source, String riskInfo, PayResultCallback callback) {
        callback.onResult(TTCJPayResult.CODE_FAILED, "{\"msg\":\"payment is not available\"}");
    }
}
