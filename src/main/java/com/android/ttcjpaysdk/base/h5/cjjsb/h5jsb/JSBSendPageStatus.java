/*
 * Forwards a page status report, made of a code, a url and an error message, to the registered
 * BridgeContextProvider and then reports success. With no provider registered, the report is
 * dropped but the callback still succeeds.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.JsbCallback;
import X.JsbParams;
import X.SendPageStatusParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSendPageStatus;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBSendPageStatus extends AbsJsbSendPageStatus {
    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        // The cast assumes the bridge parses this call into SendPageStatusParams; any other params
        // type would throw ClassCastException.
        SendPageStatusParams sendPageStatusParams = (SendPageStatusParams)jsbParams;
        BridgeContextProvider contextProvider = getService(BridgeContextProvider.class);
        if (contextProvider != null) {
            contextProvider.reportPageStatus(sendPageStatusParams.code, sendPageStatusParams.url, sendPageStatusParams.err_msg);
        }
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getExtraMap(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
