/*
 * Stand-in for the payment SDK's entry (outside code, not served by a registry). It keeps what
 * the app hands it (context, app and device ids, risk info, login token, observer). No cashier,
 * payment server or Alipay app is here: opening a cashier or a payment scheme tells the observer
 * that the payment failed, a direct payment answers failed, and an Alipay authorization answers
 * Alipay's failure status (resultStatus 4000). Nothing is ever paid.
 */
package com.android.ttcjpaysdk.ttcjpayapi;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.alipay.CJPayAliPaymentService;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class TTCJPayUtils {
    public static final Companion Companion = new Companion();
    private static final TTCJPayUtils INSTANCE = new TTCJPayUtils();

    public static final class Companion {
        private Companion() {
        }

        public TTCJPayUtils getInstance() {
            return INSTANCE;
        }
    }

    private Context context;
    private String aid;
    private String did;
    private final Map<String, String> riskInfo = new LinkedHashMap<>();
    private final Map<String, String> loginToken = new LinkedHashMap<>();
    private TTCJPayObserver observer;

    public static TTCJPayUtils getInstance() {
        return INSTANCE;
    }

    public TTCJPayUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public TTCJPayUtils setAid(String aid) {
        this.aid = aid;
        return this;
    }

    public String getAid() {
        return aid;
    }

    public TTCJPayUtils setDid(String did) {
        this.did = did;
        return this;
    }

    public TTCJPayUtils setRiskInfoParams(Map<String, String> params) {
        riskInfo.clear();
        if (params != null) {
            riskInfo.putAll(params);
        }
        return this;
    }

    public Map<String, String> getRiskInfoParams() {
        return Collections.unmodifiableMap(riskInfo);
    }

    public TTCJPayUtils setLoginToken(Map<String, String> token) {
        loginToken.clear();
        if (token != null) {
            loginToken.putAll(token);
        }
        return this;
    }

    public TTCJPayUtils setObserver(TTCJPayObserver observer) {
        this.observer = observer;
        return this;
    }

    public TTCJPayObserver getObserver() {
        return observer;
    }

    public String getSDKVersion() {
        return "";
    }

    public String getFinanceRisk() {
        return "";
    }

    /** Warms the cashier's data for a web checkout; no cashier server is here, so nothing is fetched. */
    public void preLoadCheckoutCounterDataForH5(String appId, String merchantId, String uid, Map<String, String> extra, String exts) {
    }

    public void openH5CashDesk(String url, JSONObject orderInfo, JSONObject channelInfo, int fullPage, String navBarColor) {
        notifyFailed("cashier is not available");
    }

    public void openH5ByScheme(String scheme) {
        notifyFailed("cashier is not available");
    }

    public void pay(Map<String, String> sdkInfo, int service, String subWay, String referer, String ext, TTCJPayCallback callback) {
        if (callback != null) {
            callback.onPayResult(failed("payment is not available"));
        }
    }

    public void authAlipay(Activity activity, String infoStr, boolean showLoading, TTCJPayAlipayAuthCallback callback) {
        if (callback != null) {
            callback.onAuthResult(CJPayAliPaymentService.unavailable());
        }
    }

    private void notifyFailed(String msg) {
        if (observer != null) {
            observer.onPayCallback(failed(msg));
        }
    }

    private static TTCJPayResult failed(String msg) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("msg", msg);
        return new TTCJPayResult(TTCJPayResult.CODE_FAILED, info);
    }
}
