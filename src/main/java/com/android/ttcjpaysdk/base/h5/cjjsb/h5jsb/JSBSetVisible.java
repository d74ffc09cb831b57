/*
 * Asks the registered BridgeContextProvider to make the container visible, then reports success.
 * When no provider is registered nothing changes, but the callback still succeeds; nothing in the
 * params is read.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSetVisible;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class JSBSetVisible extends AbsJsbSetVisible {
    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        BridgeContextProvider contextProvider = getService(BridgeContextProvider.class);
        if (contextProvider != null) {
            contextProvider.setVisible();
        }
        jsbCallback.onSuccess();
    }
}
