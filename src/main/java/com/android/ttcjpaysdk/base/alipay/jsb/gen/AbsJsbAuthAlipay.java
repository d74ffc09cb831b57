package com.android.ttcjpaysdk.base.alipay.jsb.gen;

import X.JsbAuthParams;
import X.JsbNetCallback;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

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

    /** The page's keys that fail their check; null or empty lets the call through. */
    public abstract Map filterInputCheckers(JsbParams params);

    @Override
    protected final Map getInputCheckers(JsbParams input) {
        return filterInputCheckers(input);
    }
}
