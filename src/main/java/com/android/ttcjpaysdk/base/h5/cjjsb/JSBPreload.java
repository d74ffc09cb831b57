/*
 * Bridge handler that asks the DyPay service to preload the password layout for a merchant, gated
 * by an experiment check. Each outcome sets the callback's code and msg before completing it: code
 * 1 for success or a skip, 0 for failure. An exception anywhere in the body, JSON building
 * included, is logged, reported as a preload_exception event and returned as a failure.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.AppLogger2;
import X.BridgeResultHelper;
import X.CJLogTracker;
import X.CJPayLogger2;
import X.JsbCallback;
import X.JsbParams;
import X.PreloadCallback;
import X.PreloadExpHelper;
import X.PreloadParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPreload;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.IDyPayService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class JSBPreload extends AbsJsbPreload {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        PreloadParams preloadParams = (PreloadParams) jsbParams;
        PreloadCallback preloadCallback = (PreloadCallback) jsbCallback;
        CheckNpeV2.throwNpe2(preloadParams, preloadCallback, 0, 0);
        try {
            if (context == null) {
                preloadCallback.code = 0;
                preloadCallback.msg = "context is null";
                BridgeResultHelper.fail(preloadCallback, "context is null", null, 2);
                return;
            }
            // Missing the experiment is not treated as an error. It returns code 1 with "no hit
            // exp" through onSuccess, so the page can tell it apart from a real preload only by
            // msg.
            if (!PreloadExpHelper.isHitExp()) {
                preloadCallback.code = 1;
                preloadCallback.msg = "no hit exp";
                preloadCallback.onSuccess();
                return;
            }
            JSONObject jSONObject = new JSONObject();
            // The request carries only merchant_id. org.json's put with a null value removes the
            // key rather than storing null, so a null merchant_id sends an empty object.
            jSONObject.put("merchant_id", preloadParams.merchant_id);
            IDyPayService iDyPayService = (IDyPayService) CJPayServiceManager.getInstance().getIService(IDyPayService.class);
            if (iDyPayService == null) {
                CJPayLogger2.info(tag, "IDyPayService is null, cannot preload");
                AppLogger2 appLogger = AppLogger2.INSTANCE;
                AppLogger2.reportEvent(CJLogTracker.getInstance().getLogger(), "preload_service_null", 1, new RuntimeException("IDyPayService is null"));
                preloadCallback.code = 0;
                preloadCallback.msg = "service is null";
                BridgeResultHelper.fail(preloadCallback, "service is null", null, 2);
            } else {
                // Success is reported as soon as asyncPreloadPwdLayout returns, without waiting
                // for the preload to finish.
                iDyPayService.asyncPreloadPwdLayout(context, jSONObject);
                preloadCallback.code = 1;
                preloadCallback.msg = "success";
                preloadCallback.onSuccess();
            }
            // Runs after both the service-null branch and the success branch, but not after the
            // early returns above.
            CJPayLogger2.debug(tag, "Preload executed with merchant_id=" + preloadParams.merchant_id);
        } catch (Exception e) {
            CJPayLogger2.error(tag, "Failed to preload pwd layout", e);
            AppLogger2 appLogger = AppLogger2.INSTANCE;
            AppLogger2.reportEvent(CJLogTracker.getInstance().getLogger(), "preload_exception", 1, e);
            preloadCallback.code = 0;
            preloadCallback.msg = "failed: " + e.getMessage();
            // getMessage may return null. It is replaced with "" for the fail call, while msg
            // above would then read "failed: null".
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            BridgeResultHelper.fail(preloadCallback, message, null, 2);
        }
    }
}
