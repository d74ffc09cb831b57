/*
 * Base JSB method fixed to the name "ttcjpay.dyVerify", taking DyVerifyParams input and
 * DyVerifyResult output; subclasses add the handling.
 */
package com.android.ttcjpaysdk.verify.jsb.gen;

import X.DyVerifyParams;
import X.DyVerifyResult;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

public abstract class AbsJsbDyVerify extends AbsJSBMethod<DyVerifyParams, DyVerifyResult> {
    public final String methodName = "ttcjpay.dyVerify";

    @Override
    public final String getName() {
        return methodName;
    }
}
