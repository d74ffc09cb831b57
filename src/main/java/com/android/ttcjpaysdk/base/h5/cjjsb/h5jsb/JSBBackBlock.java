package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BackBlockParams;
import X.BridgeContextProvider;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbBackBlock;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBBackBlock extends AbsJsbBackBlock {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        BackBlockParams jsbParams2 = (BackBlockParams) jsbParams;
        CheckNpeV2.throwNpe2(jsbParams2, jsbCallback, 0, 0);
        String str = jsbParams2.title;
        String str2 = jsbParams2.context;
        int i = jsbParams2.policy;
        String str3 = jsbParams2.confirm;
        String str4 = jsbParams2.cancel;
        String str5 = jsbParams2.enable_animation;
        // Without a bridge context provider, nothing is shown, yet the page still receives
        // success.
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            bridgeContextProvider.showBackBlock(i, str, str2, str3, str4, str5);
        }
        jsbCallback.onSuccess();
    }

    /**
     * Null means this method declares no input checkers.
     */
    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
