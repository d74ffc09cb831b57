/*
 * Handles the login bridge call: it hands the H5ServiceProvider service to the
 * BridgeContextProvider when one is registered, records result code 108 on the shared CJLogTracker
 * singleton and flushes its login log, then reports success to the callback.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.CJLogTracker;
import X.H5ServiceProvider;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbLogin;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBLogin extends AbsJsbLogin {
    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            bridgeContextProvider.setServiceProvider(getService(H5ServiceProvider.class));
        }
        CJLogTracker cjLogTracker = CJLogTracker.getInstance();
        // The result code is set before flushLoginLog so that the flushed log carries it.
        cjLogTracker.setResultCode(108);
        cjLogTracker.flushLoginLog();
        jsbCallback.onSuccess();
    }
}
