/*
 * Records the webview id sent by the page on the registered BridgeContextProvider via
 * setWebviewId, then reports success. Without a provider the id is dropped and the call still
 * succeeds.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.JsbCallback;
import X.JsbParams;
import X.SetWebviewInfoParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSetWebviewInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBSetWebviewInfo extends AbsJsbSetWebviewInfo {
    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        // Only the id field of SetWebviewInfoParams is read, and it is passed on as is, including
        // a null or empty id.
        SetWebviewInfoParams webviewInfoParams = (SetWebviewInfoParams)jsbParams;
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            String str = webviewInfoParams.id;
            bridgeContextProvider.setWebviewId(str);
        }
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getExtraMap(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
