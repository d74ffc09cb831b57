/*
 * Passes the disable value from DisableDragBackParams to the BridgeContextProvider's
 * setDragBackDisabled, then reports success.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.DisableDragBackParams;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbDisableDragBack;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBDisableDragBack extends AbsJsbDisableDragBack {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        DisableDragBackParams disableDragBackParams = (DisableDragBackParams) jsbParams;
        CheckNpeV2.throwNpe2(disableDragBackParams, jsbCallback, 0, 0);
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            // The value is forwarded unchanged; how it is read is left to the provider.
            bridgeContextProvider.setDragBackDisabled(disableDragBackParams.disable);
        }
        // Reported even when no provider is registered, in which case the setting is dropped.
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        // The params are passed to CheckNpeV2, and no checkers are returned.
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
