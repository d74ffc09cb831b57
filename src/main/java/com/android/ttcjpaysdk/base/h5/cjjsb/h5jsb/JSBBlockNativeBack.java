/*
 * Forwards a block-native-back request to the BridgeContextProvider service, if one is available,
 * then reports success to the page.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbBlockNativeBack;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBBlockNativeBack extends AbsJsbBlockNativeBack {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            bridgeContextProvider.onBlockNativeBack();
        }
        // Reached whether or not the provider existed, so the result does not tell the page
        // whether the provider was notified.
        jsbCallback.onSuccess();
    }
}
