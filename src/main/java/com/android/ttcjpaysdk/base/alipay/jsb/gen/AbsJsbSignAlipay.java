package com.android.ttcjpaysdk.base.alipay.jsb.gen;

import X.JsbSignOutput;
import X.JsbSignParams;
import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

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

    /** The page's keys that fail their check; null or empty lets the call through. */
    public abstract Map filterInputCheckers(JsbParams params);

    @Override
    protected final Map getInputCheckers(JsbParams input) {
        return filterInputCheckers(input);
    }
}
