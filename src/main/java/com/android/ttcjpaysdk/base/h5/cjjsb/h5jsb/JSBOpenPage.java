/*
 * Opens a page requested by the web layer according to goto_type. "0" launches a new H5 container
 * through ICJPayH5Service. "1" treats the url as a scheme, hands it to whichever opener
 * CJLogTracker holds, then logs the attempt. A missing url or goto_type fails the callback through
 * BridgeResultHelper.fail and stops there. Any other goto_type value does nothing but still
 * succeeds. The app context from BridgeContextProvider supplies host info for "0" and the app and
 * merchant ids for "1".
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.AppContextHolder;
import X.BridgeContextProvider;
import X.BridgeResultHelper;
import X.CJLogTracker;
import X.CJPayLogger;
import X.CookieProvider;
import X.CardInfoSerializer;
import X.JsbCallback;
import X.JsbParams;
import X.OpenPageParams;

import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbOpenPage;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayH5Service;
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class JSBOpenPage extends AbsJsbOpenPage {
    @Override
    public final void handleJsb(Context context, JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        final OpenPageParams openPageParams = (OpenPageParams) jsbParams;
        String str = openPageParams.url;
        String str2 = openPageParams.goto_type;
        // An empty url is checked first, so a request missing both fields reports "url error", not
        // "type error".
        if (TextUtils.isEmpty(str)) {
            BridgeResultHelper.fail(jsbCallback, "url error", null, 2);
            return;
        } else if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str)) {
            BridgeResultHelper.fail(jsbCallback, "type error", null, 2);
            return;
        } else {
            BridgeContextProvider obj = getService(BridgeContextProvider.class);

            AppContextHolder appContext = null;
            if (obj != null) {
                appContext = obj.getAppContext();
            }
            // lynxActivityParams stays null when no provider is registered or it returns no app
            // context; branch "1" then falls back to empty ids.
            AppContextHolder lynxActivityParams;
            if (appContext instanceof AppContextHolder) {
                lynxActivityParams = appContext;
            } else {
                lynxActivityParams = null;
            }
            switch (str2) {
                case "0":
                    // If the H5 service is not registered, nothing opens, but the callback below
                    // still reports success.
                    ICJPayH5Service iCJPayH5Service = (ICJPayH5Service) CJPayServiceManager.getInstance().getIService(ICJPayH5Service.class);
                    if (iCJPayH5Service != null) {
                        // The new page gets an empty but shown title, a non-transparent title bar
                        // and a white status bar.
                        H5ParamBuilder h5ParamBuilder = new H5ParamBuilder();
                        h5ParamBuilder.setContext(context);
                        h5ParamBuilder.setUrl(str);
                        h5ParamBuilder.setTitle("");
                        h5ParamBuilder.setShowTitle(true);
                        h5ParamBuilder.setIsTransTitleBar("0");
                        h5ParamBuilder.setStatusBarColor("#ffffff");
                        Context hostContext = AppContextHolder.context;
                        h5ParamBuilder.setHostInfo(CardInfoSerializer.cardArgumentForContext(lynxActivityParams));
                        iCJPayH5Service.startH5(h5ParamBuilder);
                        break;
                    }
                    break;
                case "1":
                    // The ids default to empty strings when no app context is available.
                    String str3 = "";
                    String str4 = "";
                    if (lynxActivityParams != null) {
                        str4 = lynxActivityParams.appId;
                        str3 = lynxActivityParams.merchantId;
                    }
                    JSONObject createParams = CookieProvider.createParams(str4, str3);
                    try {
                        createParams.put("url", str);
                        // The open-scheme service is preferred over schemeOpener. is_register is 0
                        // when either one takes the url and 1 when neither is set, so the logged
                        // event tells whether the scheme was handed off.
                        if (CJLogTracker.getInstance().getOpenSchemeService() != null) {
                            CJLogTracker.getInstance().getOpenSchemeService().openScheme(context, str);
                            createParams.put("is_register", 0);
                        } else if (CJLogTracker.getInstance().schemeOpener != null) {
                            createParams.put("is_register", 0);
                            CJLogTracker.getInstance().schemeOpener.openScheme(str);
                        } else {
                            createParams.put("is_register", 1);
                        }
                    } catch (Exception e) {
                        CJPayLogger.logException("CJPayOpenPageUtils#openPage", e);
                        CJPayLogger.reportException("CJCatch", "CJPayOpenPageUtils#openPage", e);
                    }

                    // The same params go to both the summary event and its detail log.
                    CJLogTracker.getInstance().logEvent("wallet_rd_open_scheme", createParams);
                    CJLogTracker.getInstance().logEventDetail("wallet_rd_open_scheme", createParams);
                    break;
            }
            jsbCallback.onSuccess();
        }
    }

    @Override
    public final Map getExtraMap(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
