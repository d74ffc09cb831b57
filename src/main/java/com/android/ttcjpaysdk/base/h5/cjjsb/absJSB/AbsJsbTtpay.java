package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.TtpayCallback;
import X.TtpayParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

/**
 * getName is final, so every subclass registers under this one bridge name.
 */
public abstract class AbsJsbTtpay extends AbsJSBMethod<TtpayParams, TtpayCallback> {
    public final String ttpayMethodName = "ttcjpay.ttpay";

    @Override
    public final String getName() {
        return ttpayMethodName;
    }
}
