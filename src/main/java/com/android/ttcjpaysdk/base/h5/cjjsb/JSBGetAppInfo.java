/*
 * Bridge handler that fills the app-info callback with the user id and shop id from the CJPay
 * app-info service, then reports success. If the service lookup returns null, the callback still
 * succeeds with those fields left as they were. Any exception during the lookup or the reporting
 * is logged both as an error and as a catch, then turned into a fail carrying the exception text.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.AppInfoCallback;
import X.BridgeResultHelper;
import X.CJPayLogger;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbGetAppInfo;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayAppInfoService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBGetAppInfo extends AbsJsbGetAppInfo {
    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        AppInfoCallback appInfoCallback = (AppInfoCallback) jsbCallback;
        CheckNpeV2.throwNpe2(jsbParams, appInfoCallback, 0, 0);
        try {
            // Looked up with getIServiceV2, unlike the getIService call the other handlers here
            // use for their services.
            ICJPayAppInfoService iCJPayAppInfoService = (ICJPayAppInfoService) CJPayServiceManager.getInstance().getIServiceV2(ICJPayAppInfoService.class);
            if (iCJPayAppInfoService != null) {
                appInfoCallback.userId = iCJPayAppInfoService.getUserID();
                appInfoCallback.shopId = iCJPayAppInfoService.getShopId();
            }
            appInfoCallback.onSuccess();
        } catch (Exception e) {
            CJPayLogger.logError("JSBGetAppInfo#realHandle", e);
            CJPayLogger.logCatch("CJCatch", "JSBGetAppInfo#realHandle", e);
            BridgeResultHelper.fail(appInfoCallback, e.toString(), null, 2);
        }
    }
}
