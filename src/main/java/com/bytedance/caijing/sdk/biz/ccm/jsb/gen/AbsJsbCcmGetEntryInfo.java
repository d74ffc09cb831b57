/*
 * Declares the abstract JS bridge method "ttcjpay.ccmGetEntryInfo", typed with
 * CcmGetEntryInfoParams input and CcmGetEntryInfoResult output; subclasses supply the handling,
 * while the name and input checkers are fixed here.
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb.gen;

import X.JsbParams;
import X.CcmGetEntryInfoParams;
import X.CcmGetEntryInfoResult;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public abstract class AbsJsbCcmGetEntryInfo extends AbsJSBMethod<CcmGetEntryInfoParams, CcmGetEntryInfoResult> {
    public final String methodName = "ttcjpay.ccmGetEntryInfo";

    @Override
    public final String getName() {
        return this.methodName;
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        // The params go through CheckNpeV2.throwNpe1 first, then null is returned instead of a
        // checker map.
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
