/*
 * Starts real-name authentication through the ICJPayRealNameAuthService from CJPayServiceManager.
 * Merchant, app, theme, scene and style are packed into a JSONObject that becomes a bundle, and
 * log_data is passed as a string. An AppContextHolder carrying the merchant and app ids is
 * serialized for the activity. The page's CJAuthCallback is wrapped so the result arrives later; a
 * missing service gets onFatal at once.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.AppContextHolder;
import X.BridgeContextProvider;
import X.CJAuthCallback;
import X.CJAuthParams;
import X.CardInfoSerializer;
import X.CJPayLogger;
import X.JsbCallback;
import X.JsbParams;
import X.RealNameAuthCallback;
import X.ViewUtils2;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCJAuth;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayRealNameAuthService;
import com.android.ttcjpaysdk.base.service.ICJPayService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSBCJAuth extends AbsJsbCJAuth {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        CJAuthParams cJAuthParams = (CJAuthParams) jsbParams;
        CJAuthCallback cJAuthCallback = (CJAuthCallback) jsbCallback;
        String str = cJAuthParams.app_id;
        String str2 = cJAuthParams.merchant_id;
        String str3 = cJAuthParams.log_data;
        String str4 = cJAuthParams.theme;
        String str5 = cJAuthParams.scene;
        String str6 = cJAuthParams.style;
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        ICJPayService iCJPayRealNameAuthService = CJPayServiceManager.getInstance().getIService(ICJPayRealNameAuthService.class);
        if (iCJPayRealNameAuthService != null) {
            JSONObject jSONObject = new JSONObject();
            try {
                // The puts are chained, so a JSONException on one key skips the keys after it; the
                // error is only logged, and the call goes on with what was added.
                jSONObject.put("merchantId", str2).put("appId", str).put("theme", str4).put("scene", str5).put("style", str6);
            } catch (JSONException e) {
                CJPayLogger.logError("JSBCJAuth#realHandle", e);
                CJPayLogger.logCatch("CJCatch", "JSBCJAuth#realHandle", e);
            }
            // Without a BridgeContextProvider appContext is null, and CardInfoSerializer.create is
            // then given null.
            AppContextHolder appContext = bridgeContextProvider != null ? bridgeContextProvider.getAppContext() : null;
            if (!(appContext instanceof AppContextHolder)) {
                appContext = null;
            }
            Context applicationContext = AppContextHolder.applicationContext;
            AppContextHolder create = CardInfoSerializer.create(appContext);
            // The page's merchant_id and app_id overwrite those fields on the created holder
            // before it is serialized.
            create.merchantId = str2;
            create.appId = str;
            ICJPayService iCJPayService = CJPayServiceManager.getInstance().getIService(ICJPayRealNameAuthService.class);
            // The activity receives the context, the JSON as a bundle, log_data, the wrapped
            // callback and the serialized holder; the page hears back through
            // RealNameAuthCallback, not from this method.
            CheckNpeV2.throwNpe1(iCJPayService, 0);
            ((ICJPayRealNameAuthService) iCJPayService).startCJPayRealNameAuthActivity(context, ViewUtils2.toBundle(jSONObject), str3, new RealNameAuthCallback(cJAuthCallback), CardInfoSerializer.serialize(create));
            return;
        }
        // Only reached when the first service lookup returns null; no activity is started.
        cJAuthCallback.onFatal("ICJPayRealNameAuthService is null!!!", null);
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
