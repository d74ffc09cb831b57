package com.android.ttcjpaysdk.verify.jsb.gen;

import X.AuthCallback;
import X.AuthRequestParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

/**
 * Subclasses implement the call. getName is final, so every subclass reports "ttcjpay.iDaaSAuth".
 */
public abstract class AbsJsbIDaaSAuth extends AbsJSBMethod<AuthRequestParams, AuthCallback> {
    public final String methodName = "ttcjpay.iDaaSAuth";

    @Override
    public final String getName() {
        return methodName;
    }
}
