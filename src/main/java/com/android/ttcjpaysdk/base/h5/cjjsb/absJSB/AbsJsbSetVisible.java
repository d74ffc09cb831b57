/*
 * Base for the ttcjpay.setVisible bridge method, which takes plain JsbParams. It fixes the name,
 * declares no input checkers and forwards each invocation unchanged to the subclass's handleJsb.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.setVisible" bridge method; no input.
 */
public abstract class AbsJsbSetVisible extends AbsJSBMethod<JsbParams, JsbCallback> {
    public abstract void handleJsb(Context context, JsbParams params, JsbCallback callback);

    @Override
    public String getName() {
        return "ttcjpay.setVisible";
    }

    @Override
    protected Map<String, Function0<Boolean>> getInputCheckers(JsbParams input) {
        return null;
    }

    @Override
    protected void handleInvoke(Context context, JsbParams input, JsbCallback callback) {
        // Context, input and callback go through as received.
        handleJsb(context, input, callback);
    }
}
