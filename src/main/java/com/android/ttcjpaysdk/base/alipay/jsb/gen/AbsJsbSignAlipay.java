package com.android.ttcjpaysdk.base.alipay.jsb.gen;

import X.JsbSignOutput;
import X.JsbSignParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

public abstract class AbsJsbSignAlipay extends AbsJSBMethod<JsbSignParams, JsbSignOutput> {
    public final String name;

    @Override
    public final String getName() {
        return name;
    }

    public AbsJsbSignAlipay() {
        // Bridge method name callers use; changing it breaks every existing invocation.
        name = "ttcjpay.signAlipay";
    }
}
