/*
 * Base of the "ttcjpay.requestWXH5Payment" bridge method, whose input is WxPayParams and whose
 * callback is JsbNetCallback. handleInvoke casts the generic input and callback to those types
 * before handing them to the subclass's handle, so a caller passing other types fails there with
 * ClassCastException. No input checkers are declared.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbNetCallback;
import X.JsbParams;
import X.WxPayParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.requestWXH5Payment" bridge method: input the WeChat H5 pay url and the page's
 * referer; output the payment's result code.
 */
public abstract class AbsJsbRequestWXH5Payment extends AbsJSBMethod<WxPayParams, JsbNetCallback> {
    public abstract Map<String, Object> buildResultMap(WxPayParams params);

    public abstract void handle(Context context, WxPayParams params, JsbNetCallback callback);

    @Override
    public String getName() {
        return "ttcjpay.requestWXH5Payment";
    }

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        return null;
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        handle(context, (WxPayParams) input, (JsbNetCallback) callback);
    }
}
