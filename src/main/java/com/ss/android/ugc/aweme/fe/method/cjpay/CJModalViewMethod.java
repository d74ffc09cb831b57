/*
 * Opens the payment SDK's H5 cash desk from a bridge call. It reads url, fullpage and
 * nav_bar_color from the parameters, plus two nested JSON strings, and falls back to defaults or
 * empty objects when these are missing or malformed. It then configures the TTCJPayUtils instance
 * with the host context, risk-info identifiers, a session login token and an observer wrapping the
 * callback, and opens the cash desk. Setup runs only when the host context is present; otherwise
 * nothing happens and the callback is never called.
 */
package com.ss.android.ugc.aweme.fe.method.cjpay;

import app.model.CashDeskObserver;
import app.model.SessionIdProvider;
import app.model.ViewUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.common.utility.Logger;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.deviceregister.DeviceRegisterManager;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.util.CrashlyticsLog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CJModalViewMethod extends BaseCommonJavaMethod {
    public final IESJsBridge jsBridge;

    public CJModalViewMethod(IESJsBridge bridge) {
        super(bridge);
        this.jsBridge = bridge;
    }

    @Override
    public final void handle(JSONObject params, IReturn callback) {
        String url = params != null ? params.optString("url") : null;
        int fullPage = params != null ? params.optInt("fullpage", 0) : 0;
        String navBarColor = params != null ? params.optString("nav_bar_color") : null;
        // An empty or missing colour falls back to a fixed default colour string.
        if (TextUtils.isEmpty(navBarColor)) {
            navBarColor = "#ffffff";
        }
        JSONObject orderInfo = null;
        try {
            // A parse failure is logged and replaced by an empty object, so the cash desk still
            // opens with no order fields instead of aborting the call.
            orderInfo = new JSONObject(JSONTokenerGetter.get(params != null ? params.optString("order_info") : null));
        } catch (JSONException e) {
            Logger.throwException(e);
            CrashlyticsLog.log("order_info is illegal params!");
            orderInfo = new JSONObject();
        }
        JSONObject channelInfo = null;
        try {
            // channel_info uses the same fallback as order_info.
            channelInfo = new JSONObject(JSONTokenerGetter.get(params != null ? params.optString("channel_info") : null));
        } catch (JSONException e) {
            Logger.throwException(e);
            CrashlyticsLog.log("channel_info is illegal params!");
            channelInfo = new JSONObject();
        }
        String sessionId = SessionIdProvider.get();
        // An empty session ID is only logged; the flow continues and the empty value is still sent
        // as the "sessionid" login token.
        if (TextUtils.isEmpty(sessionId)) {
            Logger.throwException(new IllegalArgumentException("sessionId is illegal params!"));
            CrashlyticsLog.log("sessionId is illegal params!");
        }
        Context context = this.hostRef.get();
        if (context != null) {
            if (TextUtils.isEmpty(DeviceRegisterManager.getDeviceId())) {
                CrashlyticsLog.log("cjsdk fetch null device_id");
            }
            // Every setter below runs before openH5CashDesk, so the cash desk opens with this
            // call's context, identifiers, token and observer.
            TTCJPayUtils payUtils = TTCJPayUtils.Companion.getInstance();
            payUtils.setContext(context);
            HashMap<String, String> riskInfo = new HashMap<>();
            ViewUtils.put(riskInfo, "did", DeviceRegisterManager.getDeviceId());
            ViewUtils.put(riskInfo, "channel", AppContextManager.INSTANCE.getChannel());
            ViewUtils.put(riskInfo, "iid", DeviceRegisterManager.getInstallId());
            payUtils.setRiskInfoParams(riskInfo);
            HashMap<String, String> loginToken = new HashMap<>();
            ViewUtils.put(loginToken, "sessionid", sessionId);
            payUtils.setLoginToken(loginToken);
            // The callback reaches the page only through CashDeskObserver; handle itself never
            // calls it.
            payUtils.setObserver(new CashDeskObserver(callback, this));
            payUtils.openH5CashDesk(url, orderInfo, channelInfo, fullPage, navBarColor);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);
    }
}
