/*
 * Base of the "ttcjpay.goSettings" bridge method. The name is fixed, and getInputCheckers returns
 * null, so no input fields are checked. handleInvoke passes context, input and callback straight
 * to the subclass's realHandle, which does the work.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.goSettings" bridge method: opens the system settings; no input.
 */
public abstract class AbsJsbGoSettings extends AbsJSBMethod<JsbParams, JsbCallback> {
    public abstract void realHandle(Context context, JsbParams params, JsbCallback callback);

    @Override
    public String getName() {
        return "ttcjpay.goSettings";
    }

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        return null;
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        realHandle(context, input, callback);
    }
}
