/*
 * Shows a toast built from the page's message and picks the layout by the style string.
 * "imageAndText" also passes sub_message and image_type, while "text" and any other style show
 * only the message.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.JsbCallback;
import X.JsbParams;
import X.ShowToastParams;
import X.ToastHelper;
import X.ToastType;

import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbShowToast;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBShowToast extends AbsJsbShowToast {
    /**
     * These style names are compared with ShowToastParams.style through TextUtils.equals, so a
     * null style matches neither and takes the text-only path.
     */
    public final String imageAndTextStyle = "imageAndText";
    public final String textStyle = "text";

    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        String str = ((ShowToastParams)jsbParams).style;
        // Both the toast and the success callback sit inside this check, so with a null context
        // nothing is shown and the callback is not invoked.
        if (context != null) {
            if (TextUtils.equals(this.imageAndTextStyle, str)) {
                ToastHelper.showToast(ToastType.DEFAULT, context, ((ShowToastParams)jsbParams).message, ((ShowToastParams)jsbParams).sub_message, ((ShowToastParams)jsbParams).image_type, null, 0, 48);
                jsbCallback.onSuccess();
                return;
            }
            if (TextUtils.equals(this.textStyle, str)) {
                ToastHelper.showToast(ToastType.DEFAULT, context, ((ShowToastParams)jsbParams).message, null, null, null, 0, 60);
                jsbCallback.onSuccess();
                return;
            }
            ToastHelper.showToast(ToastType.DEFAULT, context, ((ShowToastParams)jsbParams).message, null, null, null, 0, 60);
            jsbCallback.onSuccess();
        }
    }

    @Override
    public final Map getExtraMap(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
