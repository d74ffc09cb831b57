/*
 * Handles a back-block request from the page. It reads the dialog fields from BackBlockParams and
 * asks the BridgeContextProvider service to show the block with them. It then reports success to
 * the page.
 */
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
        BackBlockParams params = (BackBlockParams) jsbParams;
        CheckNpeV2.throwNpe2(params, jsbCallback, 0, 0);
        String title = params.title;
        // The content text comes from the params field named context, not from the Android Context
        // argument.
        String content = params.context;
        int policy = params.policy;
        String confirm = params.confirm;
        String cancel = params.cancel;
        String enableAnimation = params.enable_animation;
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            bridgeContextProvider.showBackBlock(policy, title, content, confirm, cancel, enableAnimation);
        }
        // Success is reported even when no BridgeContextProvider is registered and nothing was
        // shown.
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        // The params are passed to CheckNpeV2, and no checkers are returned.
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
