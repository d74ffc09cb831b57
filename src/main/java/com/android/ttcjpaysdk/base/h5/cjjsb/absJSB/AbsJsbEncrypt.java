/*
 * Base of the "ttcjpay.encrypt" bridge method. It fixes the method name, returns null from
 * getInputCheckers so no input field checks are named, and forwards every handleInvoke to the
 * subclass's realHandle with the same context, input and callback. Subclasses supply realHandle
 * and getParams.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.absJSB;

import X.EncryptCallback;
import X.EncryptParams;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The "ttcjpay.encrypt" bridge method: input data, public_key and isec_key; output the encrypted
 * data.
 */
public abstract class AbsJsbEncrypt extends AbsJSBMethod<EncryptParams, EncryptCallback> {
    public abstract Map getParams(JsbParams params);

    public abstract void realHandle(Context context, JsbParams params, JsbCallback callback);

    @Override
    public String getName() {
        return "ttcjpay.encrypt";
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
