/*
 * Base for the "ttcjpay.vipInfo" bridge method, typed on plain JsbParams input. It fixes the name,
 * supplies no input checkers and hands every call to realHandle.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import common.JsbVipInfoCallback;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

/**
 * The output type argument lets the base create the callback; subclasses handle in realHandle.
 */
public abstract class AbsJsbVipInfo extends AbsJSBMethod<JsbParams, JsbVipInfoCallback> {
    public final String vipInfoMethodName = "ttcjpay.vipInfo";

    @Override
    public final String getName() {
        return vipInfoMethodName;
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        // jsbParams is passed to CheckNpeV2 before the null return; no checkers are produced for
        // any input.
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    public abstract void realHandle(Context context, JsbParams params, JsbCallback callback);

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        // No cast happens here; realHandle gets the params and callback exactly as the base passed
        // them.
        realHandle(context, input, callback);
    }
}
