/*
 * Bridge handler that starts a device-fingerprint frame through the CJPay Cybs service, passing a
 * new WebView and the session id from the parameters. Success is reported as soon as that service
 * call returns. A null context and a missing service both end in the same single fail call, each
 * with its own message.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.BridgeResultHelper;
import X.DmFingerprintParams;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;
import android.webkit.WebView;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDmDeviceFingerprint;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayCybsService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBDmDeviceFingerprint extends AbsJsbDmDeviceFingerprint {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        String errorMsg;
        DmFingerprintParams dmFingerprintParams = (DmFingerprintParams) jsbParams;
        CheckNpeV2.throwNpe2(dmFingerprintParams, jsbCallback, 0, 0);
        // Both error branches only set errorMsg and fall through to the one fail call at the end.
        // The success path returns early, so it never reaches that call.
        if (context == null) {
            errorMsg = "context is null";
        } else {
            String sessionId = dmFingerprintParams.sessionId;
            ICJPayCybsService iCJPayCybsService = (ICJPayCybsService) CJPayServiceManager.getInstance().getIService(ICJPayCybsService.class);
            if (iCJPayCybsService != null) {
                // A new WebView is created from the caller's context on every call and handed
                // straight to the service.
                iCJPayCybsService.startDMIFrame(new WebView(context), sessionId);
                jsbCallback.onSuccess();
                return;
            }
            errorMsg = "get ICJPayCybsService failed";
        }
        BridgeResultHelper.fail(jsbCallback, errorMsg, null, 2);
    }
}
