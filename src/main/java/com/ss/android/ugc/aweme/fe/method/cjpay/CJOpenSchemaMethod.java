/*
 * Opens a payment H5 page from a scheme string passed over the bridge. When both the host context
 * and a non-empty "schema" are present, it sets the pay SDK's context, app ID, server device ID,
 * observer, login token and risk info, then opens the scheme. Otherwise it returns without
 * touching the SDK or the callback.
 */
package com.ss.android.ugc.aweme.fe.method.cjpay;

import app.model.LoginTokenProvider;
import app.model.SchemeOpenObserver;
import app.model.ViewUtils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.deviceregister.DeviceRegisterManager;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;

import java.util.HashMap;

import org.json.JSONObject;

public final class CJOpenSchemaMethod extends BaseCommonJavaMethod {
    public CJOpenSchemaMethod(IESJsBridge jsBridge) {
        super(jsBridge);
    }

    @Override
    public final void handle(JSONObject params, IReturn callback) {
        final String schema = params != null ? params.optString("schema") : null;
        final Context context = this.hostRef.get();
        // optString returns "" for an absent key, so the isEmpty check is what filters out a
        // missing scheme; null arises only when params itself is null.
        if (context != null && schema != null && !schema.isEmpty()) {
            TTCJPayUtils payUtils = TTCJPayUtils.Companion.getInstance();
            payUtils.setContext(context);
            payUtils.setAid(String.valueOf(AppContextManager.INSTANCE.getAppId()));
            payUtils.setDid(TeaAgent.getServerDeviceId());
            // Results reach the callback only through SchemeOpenObserver.
            payUtils.setObserver(new SchemeOpenObserver(this, callback));
            payUtils.setLoginToken(LoginTokenProvider.get());
            final HashMap<String, String> riskInfo = new HashMap<>();
            ViewUtils.put(riskInfo, "did", DeviceRegisterManager.getDeviceId());
            ViewUtils.put(riskInfo, "channel", AppContextManager.INSTANCE.getChannel());
            ViewUtils.put(riskInfo, "iid", DeviceRegisterManager.getInstallId());
            payUtils.setRiskInfoParams(riskInfo);
            payUtils.openH5ByScheme(schema);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        super.onStateChanged(source, event);
    }
}
