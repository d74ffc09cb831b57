/*
 * Base for the ttcjpay.sendPageStatus bridge method. handleInvoke forwards every call to the
 * subclass's handleJsb, and getExtraParams builds the method's extra report params from the
 * current input through the subclass's getExtraMap.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;
import X.SendPageStatusParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.sendPageStatus" bridge method: input code, url and err_msg; getExtraMap adds to the
 * method's reports.
 */
public abstract class AbsJsbSendPageStatus extends AbsJSBMethod<SendPageStatusParams, JsbCallback> {
    public abstract void handleJsb(Context context, JsbParams params, JsbCallback callback);

    public abstract Map getExtraMap(JsbParams params);

    @Override
    public String getName() {
        return "ttcjpay.sendPageStatus";
    }

    @Override
    protected Map<String, Object> getExtraParams() {
        // With no input set, the extra params are null and getExtraMap is not called, so a
        // subclass never gets a null input here.
        return getInput() == null ? null : getExtraMap(getInput());
    }

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        // No input checkers are declared.
        return null;
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        handleJsb(context, input, callback);
    }
}
