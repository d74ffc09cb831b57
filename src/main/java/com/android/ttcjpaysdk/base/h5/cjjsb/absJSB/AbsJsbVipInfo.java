package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbParams;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

/**
 * Raw base type, so params and callback stay untyped for subclasses.
 */
public abstract class AbsJsbVipInfo extends AbsJSBMethod {
    public final String vipInfoMethodName = "ttcjpay.vipInfo";

    @Override
    public final String getName() {
        return vipInfoMethodName;
    }

    /**
     * Final and returning null, so no subclass can declare input checkers for this method.
     */
    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
