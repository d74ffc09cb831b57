/*
 * Hides loading UI according to the type in HideLoadingParams. Type 20 dismisses all security
 * loading views for an Activity context. Types 21 and 22 show a toast built from message,
 * sub_message and image_type, or else clear the loading view's message. Any other type hides the
 * container's loading view. Success is reported in all cases.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.H5ContainerBridge;
import X.HideLoadingParams;
import X.JsbCallback;
import X.JsbParams;
import X.SecurityLoadingHelper;
import X.ToastHelper;
import X.ToastType;

import android.app.Activity;
import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbHideLoading;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.text.StringsKt;

public final class JSBHideLoading extends AbsJsbHideLoading {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        HideLoadingParams hideLoadingParams = (HideLoadingParams) jsbParams;
        int i = hideLoadingParams.type;
        if (i != 20) {
            // Only types other than 20, 21 and 22 reach the provider path; for example, type 0
            // hides the loading view.
            if (!(i == 21 || i == 22)) {
                BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
                if (bridgeContextProvider != null) {
                    bridgeContextProvider.hideLoadingView();
                } else {
                    // The H5ContainerBridge fallback is tried only when no BridgeContextProvider
                    // is registered and isOpenH52AnnieJSBAdapt is true.
                    CJPaySettingsManager.getInstance();
                    if (CJPaySettingsManager.getSettings().isOpenH52AnnieJSBAdapt()) {
                        H5ContainerBridge h5ContainerBridge = getService(H5ContainerBridge.class);
                        if (h5ContainerBridge != null) {
                            h5ContainerBridge.hideLoading();
                        }
                    }
                }
            } else if (context != null) {
                String message = hideLoadingParams.message;
                // A null, empty or whitespace-only message counts as absent; for " " no toast is
                // shown and the loading view's message is set to null.
                if (message != null && !StringsKt.isBlank(message)) {
                    ToastHelper.showToast(ToastType.DEFAULT, context, hideLoadingParams.message, hideLoadingParams.sub_message, hideLoadingParams.image_type, null, 0, 48);
                } else {
                    SecurityLoadingHelper.instance.getLoadingView().setMessage(null);
                }
            }
        } else if ((context instanceof Activity) && context != null) {
            // Type 20 with a null or non-Activity context does nothing but still reports success.
            SecurityLoadingHelper.instance.getLoadingView();
            SecurityLoadingHelper.dismissAll();
        }
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
