/*
 * Base for the bridge method named "ttcjpay.ttpay". getName returns that fixed string, and no
 * input checkers are supplied. Each invocation is cast and passed to the typed handle that
 * subclasses implement. paramsToMap turns the parsed input into the extra params.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;
import X.JsbPayCallback;
import X.JsbPayParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class AbsJsbTtpay extends AbsJSBMethod<JsbPayParams, JsbPayCallback> {
    public final String ttpayMethodName = "ttcjpay.ttpay";

    @Override
    public final String getName() {
        return ttpayMethodName;
    }

    public abstract Map<String, Object> paramsToMap(JsbParams params);

    public abstract void handle(Context context, JsbPayParams params, JsbPayCallback callback);

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        // Returning null supplies no checkers for this method, whatever the input.
        return null;
    }

    /** The reported extra params are the subclass's map of the parsed input. */
    @Override
    protected Map<String, Object> getExtraParams() {
        JsbPayParams params = getInput();
        return params == null ? null : paramsToMap(params);
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        // The casts work only when the base passes the JsbPayParams and JsbPayCallback of the type
        // arguments; any other type throws ClassCastException here.
        handle(context, (JsbPayParams) input, (JsbPayCallback) callback);
    }
}
