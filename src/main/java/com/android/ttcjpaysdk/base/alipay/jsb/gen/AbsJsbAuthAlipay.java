package com.android.ttcjpaysdk.base.alipay.jsb.gen;

import X.JsbAuthParams;
import X.JsbNetCallback;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

public abstract class AbsJsbAuthAlipay extends AbsJSBMethod<JsbAuthParams, JsbNetCallback> {
    public final String name;

    @Override
    public final String getName() {
        return name;
    }

    public AbsJsbAuthAlipay() {
        // Bridge method name callers use; changing it breaks every existing invocation.
        name = "ttcjpay.authAlipay";
    }
}
