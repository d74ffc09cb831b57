/*
 * Handles a close request. It passes the page's disable_animation value to the
 * BridgeContextProvider and tells any pending real-name password callback that setting the
 * password was cancelled. It then reports success.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.CloseParams;
import X.JsbCallback;
import X.JsbParams;
import X.RealNamePasswordHolder;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbClose;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayRealNamePasswordCallback;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class JSBClose extends AbsJsbClose {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        CloseParams closeParams = (CloseParams) jsbParams;
        CheckNpeV2.throwNpe2(closeParams, jsbCallback, 0, 0);
        int i = closeParams.disable_animation;
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        if (bridgeContextProvider != null) {
            bridgeContextProvider.setDisableAnimation(i);
        }
        // RealNamePasswordHolder.callback is a static slot; when set, closing is reported to it as
        // SET_PASSWORD_CANCEL.
        TTCJPayRealNamePasswordCallback tTCJPayRealNamePasswordCallback = RealNamePasswordHolder.callback;
        if (tTCJPayRealNamePasswordCallback != null) {
            tTCJPayRealNamePasswordCallback.onSetPasswordResult(TTCJPayRealNamePasswordCallback.PasswordResult.SET_PASSWORD_CANCEL);
        }
        // Success is sent on every path, even when neither the provider nor the password callback
        // is present.
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
