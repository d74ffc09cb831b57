/*
 * Base JSB method fixed to the name "ttcjpay.operateCert", taking OperateCertParams input and
 * producing OperateCertResult; subclasses add the handling.
 */
package com.android.ttcjpaysdk.verify.jsb.gen;

import X.OperateCertParams;
import X.OperateCertResult;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

public abstract class AbsJsbOperateCert extends AbsJSBMethod<OperateCertParams, OperateCertResult> {
    public final String methodName = "ttcjpay.operateCert";

    @Override
    public final String getName() {
        return methodName;
    }
}
