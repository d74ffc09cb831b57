package com.bytedance.caijing.sdk.biz.ccm.jsb.gen;

import X.JsbCallback2;
import X.CertPrefetchParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

/**
 * Typed on CertPrefetchParams and JsbCallback2. Unlike the other ccm methods, it leaves
 * getInputCheckers to the base class.
 */
public abstract class AbsJsbCcmPrefetchCert extends AbsJSBMethod<CertPrefetchParams, JsbCallback2> {
    public final String methodName = "ttcjpay.ccmPrefetchCert";

    @Override
    public final String getName() {
        return this.methodName;
    }
}
